/*
 * Captures an event time, two untyped operands and a kind code so that invoke can later call a b_2
 * listener.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.h.j_2;
import com.applovin.exoplayer2.h.m;
import com.applovin.exoplayer2.l.p_2;

public final class c0_2 implements p_2.a_2 {
    public final b_2.a_2 b;
    public final Object c;
    public final Object d;

    public c0_2(b_2.a_2 eventTime, Object first, Object second, int kind) {
        this.a = kind;
        this.b = eventTime;
        this.c = first;
        this.d = second;
    }

    @Override // com.applovin.exoplayer2.l.p_2.a_2
    public final void invoke(Object listener) {
        // Kind 0 selects G with v_2 and c.h_2 operands. Every other value falls through to M with
        // j_2 and m, so operands that do not match the kind throw ClassCastException.
        switch (this.a) {
            case 0:
                a_2.G(this.b, (com.applovin.exoplayer2.v_2) this.c, (com.applovin.exoplayer2.c.h_2) this.d, (b_2) listener);
                return;
            default:
                a_2.M(this.b, (j_2) this.c, (m) this.d, (b_2) listener);
                return;
        }
    }

    public final int a;
}
