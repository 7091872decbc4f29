/*
 * A stateless adapter that creates extractors, restores items from bundles and dispatches to
 * listeners. It also maps status codes to names.
 */
package com.applovin.exoplayer2.a;

import android.net.Uri;
import android.os.Bundle;

import com.applovin.exoplayer2.ab;
import com.applovin.exoplayer2.e.b0_2;
import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.l_2;
import com.applovin.exoplayer2.g_2;
import com.applovin.exoplayer2.l.m;
import com.applovin.exoplayer2.l.p_2;

import java.util.Map;

public final class t_2 implements p_2.b_2,
        g_2.a_2,
        l_2 {

    // Returns the name of a status code
    public static String b(int status) {
        // Only 1 and 2 have names. Any other code, such as 0 or 3, returns the text "null" rather
        // than a null reference.
        if (status == 1) {
            return "OK";
        }
        if (status == 2) {
            return "BAD_CONFIG";
        }
        return "null";
    }

    @Override
    public h_2[] a(Uri uri, Map map) {
        // Passes itself along with the uri and map, so b0_2 can reach this instance's other
        // factory methods.
        return b0_2.a(this, uri, map);
    }

    @Override
    public h_2[] createExtractors() {
        return com.applovin.exoplayer2.e.b.b_2.d();
    }

    @Override
    public g_2 fromBundle(Bundle bundle) {
        return ab.c_2.b(bundle);
    }

    @Override
    public void invoke(Object value, m flags) {
        // The two-argument callback form: it forwards the listener and flags with no event time.
        a_2.i0((b_2) value, flags);
    }
}
