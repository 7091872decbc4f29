/*
 * Holds one target that is used either as an event time forwarded to a listener or as a decoder
 * that takes back released output buffers.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.c.i_2;
import com.applovin.exoplayer2.i.d_2;
import com.applovin.exoplayer2.i.k_2;
import com.applovin.exoplayer2.l.p_2;

public final class r0_2 implements p_2.a_2,
        i_2.a_2 {
    public final Object c;

    public r0_2(Object target) {
        this.c = target;
    }

    @Override
    public final void invoke(Object value) {
        a_2.P((b_2.a_2) this.c, (b_2) value);
    }

    /**
     * Hands the buffer back to the decoder in c. The cast to k_2 fails if a buffer of another
     * subtype is released.
     */
    @Override
    public final void releaseOutputBuffer(i_2 buffer) {
        ((d_2) this.c).a((k_2) buffer);
    }
}
