/*
 * Carries two untyped objects and a kind code for three callbacks. invoke dispatches to a_2.v for
 * kind 0 and to a_2.F otherwise. b() reports each map entry to owner.i.i. a handles the result of
 * consuming a purchase.
 */
package com.applovin.exoplayer2.a;

import b6.j_2;

import com.android.billingclient.api.Purchase;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.l.p_2;
import com.funsol.iap.billing.model.ErrorType;

import java.util.Map;
import java.util.Set;

public final class n_2 implements p_2.a_2, d6.b_2.a_2 {
    public final Object b;
    public final int a;
    public final Object c;

    public n_2(Object first, int kind, Object second) {
        this.a = kind;
        this.b = first;
        this.c = second;
    }

    @Override // com.applovin.exoplayer2.l.p_2.a_2
    public final void invoke(Object listener) {
        switch (this.a) {
            case 0:
                a_2.v((b_2.a_2) this.b, (an.a_2) this.c, (b_2) listener);
                return;
            default:
                a_2.F((b_2.a_2) this.b, (String) this.c, (b_2) listener);
                return;
        }
    }

    @Override // d6.b_2.a_2
    public final Object b() {
        j_2 owner = (j_2) this.b;
        Map map = (Map) this.c;
        // Keys are cast to String and values are unboxed from Integer, so a null value throws
        // NullPointerException; every entry is reported with y5.c_2.a_2.INVALID_PAYLOD.
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            owner.i.i(((Integer) entry.getValue()).intValue(), y5.c_2.a_2.INVALID_PAYLOD, (String) entry.getKey());
        }
        return null;
    }

    public final void a(com.android.billingclient.api.a_2 result, String value) {
        b5.c_2 billing = (b5.c_2) this.b;
        Purchase purchase = (Purchase) this.c;
        k3.b_2 client = b5.c_2.c_4;
        gc.h_2.e(billing, "this$0");
        gc.h_2.e(purchase, "$purchase");
        gc.h_2.e(result, "result");
        gc.h_2.e(value, "<anonymous parameter 1>");
        // Code 0 logs success and hands the purchase to the static listener d_4. Any other code
        // logs field b and the code, so code 7 ends the line with "(code: 7)", and CONSUME_ERROR
        // is reported. If d_4 is null, only the log line is written.
        if (result.a == 0) {
            billing.d("Purchase consumed");
            b5.b_2 listener = b5.c_2.d_4;
            if (listener != null) {
                listener.d(purchase);
            }
        } else {
            billing.d("Failed to consume purchase: " + result.b + " (code: " + result.a + ')');
            b5.b_2 listener = b5.c_2.d_4;
            if (listener != null) {
                listener.a(ErrorType.CONSUME_ERROR);
            }
        }
    }
}
