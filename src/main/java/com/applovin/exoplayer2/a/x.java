/*
 * Holds two targets that are read per callback. They are either a scheduler and a context for a
 * store query, or an event time and an exception passed to a listener.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.l.p_2;

import q4.r_2;

import w4.n_2;

public final class x
        implements p_2.a_2,
        y4.b_2.a_2 {
    public final Object c;
    public final Object d;

    public x(Object first,
             Object second) {
        this.c = first;
        this.d = second;
    }

    @Override
    public final Object b() {
        n_2 scheduler = (n_2) this.c;
        r_2 context = (r_2) this.d;
        // Same shape as w_2, but it calls C on the store instead of s.
        return scheduler.c.C(context);
    }

    @Override
    public final void invoke(Object value) {
        a_2.x((b_2.a_2) this.c, (Exception) this.d, (b_2) value);
    }
}
