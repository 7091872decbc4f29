/*
 * Wraps one object: invoke passes it to a_2.q as an event time, and b() calls e() on its i field
 * as a j_2 and returns null.
 */
package com.applovin.exoplayer2.a;

import b6.j_2;

import com.applovin.exoplayer2.l.p_2;

public final class g0_2 implements p_2.a_2, d6.b_2.a_2 {
    public final Object a;

    public g0_2(Object target) {
        this.a = target;
    }

    @Override // com.applovin.exoplayer2.l.p_2.a_2
    public final void invoke(Object listener) {
        a_2.q((b_2.a_2) this.a, (b_2) listener);
    }

    @Override // d6.b_2.a_2
    public final Object b() {
        ((j_2) this.a).i.e();
        return null;
    }
}
