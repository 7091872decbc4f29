/*
 * Holds an empty body for each listener callback. Every static method takes a b_2 listener,
 * usually a b_2.a_2 event time and the event's details, and returns without reading any of them.
 * The class keeps no state and its methods never call one another, so they can run in any order,
 * from any thread and any number of times, always with no effect. No argument is read, so null
 * values pass through without an exception.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.ab;
import com.applovin.exoplayer2.ac;
import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.c.h_2;
import com.applovin.exoplayer2.h.ad;
import com.applovin.exoplayer2.h.m;
import com.applovin.exoplayer2.m.o_2;
import com.applovin.exoplayer2.v_2;

import java.io.IOException;

/**
 * Final, and all its members are static, so callers reach these bodies by class name rather than
 * through an instance.
 */
public final class f1_2 {
    /**
     * Accepts a format with its evaluation. Neither is inspected, so an evaluation that does not
     * match the format is ignored like any other.
     */
    public static void A(b_2 listener, b_2.a_2 eventTime, v_2 format, h_2 evaluation) {
    }

    /**
     * Receives an error, but the exception is neither thrown nor logged, so it stops here.
     */
    public static void B(b_2 listener, b_2.a_2 eventTime, Exception error) {
    }

    public static void C(b_2 listener, b_2.a_2 eventTime, Object output, long renderTimeMs) {
    }

    public static void D(b_2 listener, b_2.a_2 eventTime, String decoderName) {
    }

    /**
     * This deprecated variant carries only a duration, while F takes a timestamp and a duration.
     * Both bodies are empty, so moving a caller from one to the other changes nothing that can be
     * observed.
     */
    @Deprecated
    public static void E(b_2 listener, b_2.a_2 eventTime, String decoderName, long durationMs) {
    }

    public static void F(b_2 listener, b_2.a_2 eventTime, String decoderName, long timestampMs, long durationMs) {
    }

    public static void G(b_2 listener, b_2.a_2 eventTime, boolean enabled) {
    }

    @Deprecated
    public static void H(b_2 listener, b_2.a_2 eventTime, boolean playWhenReady, int state) {
    }

    /**
     * Unlike the others, this one gets the player and a batch of events instead of one event time.
     * The batch is never iterated.
     */
    public static void I(b_2 listener, an player, b_2.b_3 events) {
    }

    @Deprecated
    public static void J(b_2 listener, b_2.a_2 eventTime) {
    }

    public static void K(b_2 listener, b_2.a_2 eventTime, int state) {
    }

    /**
     * No range check is made on the buffer size or the two times, so zero or negative values are
     * accepted.
     */
    public static void L(b_2 listener, b_2.a_2 eventTime, int bufferSize, long bufferSizeMs, long elapsedMs) {
    }

    @Deprecated
    public static void M(b_2 listener, b_2.a_2 eventTime, int trackType, e_2 counters) {
    }

    public static void N(b_2 listener, b_2.a_2 eventTime, e_2 counters) {
    }

    public static void O(b_2 listener, b_2.a_2 eventTime, com.applovin.exoplayer2.h.j_2 loadInfo, m loadData) {
    }

    @Deprecated
    public static void P(b_2 listener, b_2.a_2 eventTime, v_2 format) {
    }

    public static void Q(b_2 listener, b_2.a_2 eventTime, v_2 format, h_2 evaluation) {
    }

    public static void R(b_2 listener, b_2.a_2 eventTime, Exception error) {
    }

    public static void S(b_2 listener, b_2.a_2 eventTime, String decoderName) {
    }

    /**
     * Deprecated counterpart of U, with the timestamp left out. Neither has a body.
     */
    @Deprecated
    public static void T(b_2 listener, b_2.a_2 eventTime, String decoderName, long durationMs) {
    }

    public static void U(b_2 listener, b_2.a_2 eventTime, String decoderName, long timestampMs, long durationMs) {
    }

    public static void V(b_2 listener, b_2.a_2 eventTime, boolean enabled) {
    }

    public static void W(b_2 listener, b_2.a_2 eventTime, boolean playWhenReady, int reason) {
    }

    @Deprecated
    public static void X(b_2 listener, b_2.a_2 eventTime) {
    }

    public static void Y(b_2 listener, b_2.a_2 eventTime, int state) {
    }

    public static void Z(b_2 listener, b_2.a_2 eventTime, e_2 counters) {
    }

    @Deprecated
    public static void a(b_2 listener, b_2.a_2 eventTime) {
    }

    public static void a0(b_2 listener, b_2.a_2 eventTime, com.applovin.exoplayer2.h.j_2 loadInfo, m loadData) {
    }

    /**
     * A volume of any value, such as -1f or NaN, is accepted because it is never read.
     */
    public static void b(b_2 listener, b_2.a_2 eventTime, float volume) {
    }

    public static void b0(b_2 listener, b_2.a_2 eventTime, Exception error) {
    }

    public static void c(b_2 listener, b_2.a_2 eventTime, int value) {
    }

    public static void c0(b_2 listener, b_2.a_2 eventTime, boolean enabled) {
    }

    /**
     * Zero or negative dimensions pass without a check, since nothing here divides by or compares
     * them.
     */
    public static void d(b_2 listener, b_2.a_2 eventTime, int width, int height) {
    }

    public static void d0(b_2 listener, b_2.a_2 eventTime) {
    }

    @Deprecated
    public static void e(b_2 listener, b_2.a_2 eventTime, int width, int height, int rotation, float ratio) {
    }

    @Deprecated
    public static void e0(b_2 listener, b_2.a_2 eventTime, int value) {
    }

    /**
     * A count of zero together with any elapsed time is a valid call. Nothing is counted or
     * stored.
     */
    public static void f(b_2 listener, b_2.a_2 eventTime, int count, long elapsedMs) {
    }

    public static void f0(b_2 listener, b_2.a_2 eventTime, e_2 counters) {
    }

    public static void g(b_2 listener, b_2.a_2 eventTime, int count, long totalBytes, long bitrate) {
    }

    public static void g0(b_2 listener, b_2.a_2 eventTime, Exception error) {
    }

    @Deprecated
    public static void h(b_2 listener, b_2.a_2 eventTime, int trackType, e_2 counters) {
    }

    @Deprecated
    public static void h0(b_2 listener, b_2.a_2 eventTime, boolean enabled) {
    }

    @Deprecated
    public static void i(b_2 listener, b_2.a_2 eventTime, int trackType, v_2 format) {
    }

    public static void i0(b_2 listener, b_2.a_2 eventTime) {
    }

    @Deprecated
    public static void j(b_2 listener, b_2.a_2 eventTime, int trackType, String decoderName, long durationMs) {
    }

    public static void j0(b_2 listener, b_2.a_2 eventTime, int value) {
    }

    public static void k(b_2 listener, b_2.a_2 eventTime, long positionMs) {
    }

    public static void k0(b_2 listener, b_2.a_2 eventTime, boolean enabled) {
    }

    /**
     * The offset is in microseconds, unlike the millisecond times elsewhere in this class. It is
     * discarded either way.
     */
    public static void l(b_2 listener, b_2.a_2 eventTime, long offsetUs, int count) {
    }

    public static void l0(b_2 listener, b_2.a_2 eventTime) {
    }

    public static void m(b_2 listener, b_2.a_2 eventTime, ab item, int reason) {
    }

    public static void m0(b_2 listener, b_2.a_2 eventTime, int value) {
    }

    public static void n(b_2 listener, b_2.a_2 eventTime, ac metadata) {
    }

    public static void n0(b_2 listener, b_2.a_2 eventTime) {
    }

    public static void o(b_2 listener, b_2.a_2 eventTime, ak error) {
    }

    public static void o0(b_2 listener, b_2.a_2 eventTime) {
    }

    public static void p(b_2 listener, b_2.a_2 eventTime, am parameters) {
    }

    public static void q(b_2 listener, b_2.a_2 eventTime, an.a_2 commands) {
    }

    /**
     * Both the old and new positions arrive with a reason, but no difference between them is
     * computed.
     */
    public static void r(b_2 listener, b_2.a_2 eventTime, an.e_2 oldPosition, an.e_2 newPosition, int reason) {
    }

    public static void s(b_2 listener, b_2.a_2 eventTime, e_2 counters) {
    }

    public static void t(b_2 listener, b_2.a_2 eventTime, com.applovin.exoplayer2.g.a_2 metadata) {
    }

    public static void u(b_2 listener, b_2.a_2 eventTime, ad groups, com.applovin.exoplayer2.j.h_2 selections) {
    }

    public static void v(b_2 listener, b_2.a_2 eventTime, com.applovin.exoplayer2.h.j_2 loadInfo, m loadData) {
    }

    /**
     * A failed load arrives with its IOException and a canceled flag. The exception is not
     * rethrown, so a load error produces no output from this body.
     */
    public static void w(b_2 listener, b_2.a_2 eventTime, com.applovin.exoplayer2.h.j_2 loadInfo, m loadData, IOException error, boolean canceled) {
    }

    public static void x(b_2 listener, b_2.a_2 eventTime, m loadData) {
    }

    public static void y(b_2 listener, b_2.a_2 eventTime, o_2 size) {
    }

    /**
     * Deprecated single-format callback. Like every method here, it leaves the listener untouched.
     */
    @Deprecated
    public static void z(b_2 listener, b_2.a_2 eventTime, v_2 format) {
    }
}
