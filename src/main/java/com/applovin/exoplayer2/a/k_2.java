/*
 * Binds an event time to a kind code; invoke calls a_2.r for kind 0 and a_2.J for any other value,
 * each with the listener cast to b_2.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.l.p_2;

public final class k_2 implements p_2.a_2 {
    public final b_2.a_2 b;

    public k_2(b_2.a_2 eventTime, int kind) {
        this.a = kind;
        this.b = eventTime;
    }

    @Override // com.applovin.exoplayer2.l.p_2.a_2
    public final void invoke(Object listener) {
        switch (this.a) {
            case 0:
                a_2.r(this.b, (b_2) listener);
                return;
            default:
                a_2.J(this.b, (b_2) listener);
                return;
        }
    }

    public final int a;
}
