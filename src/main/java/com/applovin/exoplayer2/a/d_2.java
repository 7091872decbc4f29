/*
 * Pairs two untyped objects for two callbacks: invoke passes an event time and an exception to
 * a_2.U for a b_2 listener, and b() casts them to a j_2 owner and a v5.s_2 request and returns
 * owner.c.o(request).
 */
package com.applovin.exoplayer2.a;

import b6.j_2;

import com.applovin.exoplayer2.l.p_2;

public final class d_2 implements p_2.a_2, d6.b_2.a_2 {
    public final Object a;
    public final Object b;

    public d_2(Object first, Object second) {
        this.a = first;
        this.b = second;
    }

    @Override // com.applovin.exoplayer2.l.p_2.a_2
    public final void invoke(Object listener) {
        a_2.U((b_2.a_2) this.a, (Exception) this.b, (b_2) listener);
    }

    @Override // d6.b_2.a_2
    public final Object b() {
        j_2 owner = (j_2) this.a;
        v5.s_2 request = (v5.s_2) this.b;
        return owner.c.o(request);
    }
}
