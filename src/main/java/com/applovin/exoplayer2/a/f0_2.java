/*
 * Pairs two objects for three callbacks: invoke forwards an event time and an m to a_2.h0, b()
 * hands an Iterable to owner.c.g and returns null, and c passes one ya.b_2 value to two ya.a_2.a_3
 * listeners.
 */
package com.applovin.exoplayer2.a;

import b6.j_2;

import com.applovin.exoplayer2.h.m;
import com.applovin.exoplayer2.l.p_2;

public final class f0_2 implements p_2.a_2, d6.b_2.a_2, ya.a_2.a_3 {
    public final Object a;
    public final Object b;

    public f0_2(Object first, Object second) {
        this.a = first;
        this.b = second;
    }

    @Override // com.applovin.exoplayer2.l.p_2.a_2
    public final void invoke(Object listener) {
        a_2.h0((b_2.a_2) this.a, (m) this.b, (b_2) listener);
    }

    @Override // d6.b_2.a_2
    public final Object b() {
        j_2 owner = (j_2) this.a;
        Iterable iterable = (Iterable) this.b;
        owner.c.g(iterable);
        return null;
    }

    /**
     * Calls a before b, so an exception thrown from a skips b.
     */
    @Override // ya.a_2.a_3
    public final void c(ya.b_2 value) {
        ((ya.a_2.a_3) this.a).c(value);
        ((ya.a_2.a_3) this.b).c(value);
    }
}
