/*
 * Holds three untyped objects. invoke forwards them to a_2.O as an event time, an ad_2 and a
 * j.h_2. b() treats them as an a6.a_2 owner, a v5.s_2 request and a v5.n_2 event.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.h.ad_2;
import com.applovin.exoplayer2.l.p_2;

public final class h_2 implements p_2.a_2, d6.b_2.a_2 {
    public final Object a;
    public final Object b;
    public final Object c;

    public h_2(Object first, Object second, Object third) {
        this.a = first;
        this.b = second;
        this.c = third;
    }

    @Override // com.applovin.exoplayer2.l.p_2.a_2
    public final void invoke(Object listener) {
        a_2.O((b_2.a_2) this.a, (ad_2) this.b, (com.applovin.exoplayer2.j.h_2) this.c, (b_2) listener);
    }

    @Override // d6.b_2.a_2
    public final Object b() {
        a6.a_2 owner = (a6.a_2) this.a;
        v5.s_2 request = (v5.s_2) this.b;
        v5.n_2 event = (v5.n_2) this.c;
        // Calls owner.d.z before owner.a.a(request, 1), then returns null.
        owner.d.z(request, event);
        owner.a.a(request, 1);
        return null;
    }
}
