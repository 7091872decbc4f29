/*
 * Defines a listener contract in which every callback has an empty default body, so an
 * implementation overrides only the overloads it needs and the rest do nothing. Every callback
 * except a(an, b_3) takes an a_2 first. An a_2 is an immutable ten-field record with value
 * equality, so it can serve as a map key or be compared across calls. b_3 pairs a flags object
 * with the a_2 for each of its keys, copied out of a larger SparseArray when it is built.
 * Overloads differ only in name and parameter types, so the static types a caller passes decide
 * which callback runs.
 */
package com.applovin.exoplayer2.a;

import android.util.SparseArray;

import com.applovin.exoplayer2.ab_2;
import com.applovin.exoplayer2.ac_2;
import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.ba_2;
import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.common.base.Objects;
import com.applovin.exoplayer2.h.ad_2;
import com.applovin.exoplayer2.h.j_2;
import com.applovin.exoplayer2.h.m;
import com.applovin.exoplayer2.h.p_2;
import com.applovin.exoplayer2.m.o;

import java.io.IOException;

public interface b_2 {

  /**
   * Holds two groups with the same shape, ci/cN/jj/jk and jl/jm/jn/jo, framed by the standalone
   * longs ji and jp. Every field is final, so an instance never changes after construction.
   */
  final class a_2 {

    public final int cN;
    public final ba_2 ci;
    public final p_2.a_2 jj;
    public final long ji;
    public final ba_2 jl;
    public final int jm;
    public final p_2.a_2 jn;
    public final long jk;
    public final long jo;
    public final long jp;


    /**
     * Stores every argument as given, with no validation. Object arguments are kept by reference,
     * so the record is only as fixed as the ba_2 and p_2.a_2 objects it points to.
     */
    public a_2(long ji, ba_2 ci, int cN, p_2.a_2 jj, long jk, ba_2 jl, int jm, p_2.a_2 jn, long jo,
        long jp) {
      this.ji = ji;
      this.ci = ci;
      this.cN = cN;
      this.jj = jj;
      this.jk = jk;
      this.jl = jl;
      this.jm = jm;
      this.jn = jn;
      this.jo = jo;
      this.jp = jp;
    }

    /**
     * The getClass() check rejects null and other types. The six primitive comparisons run first,
     * and && stops at the first mismatch, so Objects.equal on the four reference fields runs only
     * when every primitive matches.
     */
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (obj == null || getClass() != obj.getClass()) {
        return false;
      }
      a_2 other = (a_2) obj;
      return this.ji == other.ji && this.cN == other.cN && this.jk == other.jk
          && this.jm == other.jm && this.jo == other.jo && this.jp == other.jp && Objects.equal(this.ci, other.ci) && Objects.equal(this.jj, other.jj) && Objects.equal(this.jl, other.jl) && Objects.equal(this.jn, other.jn);
    }

    /**
     * Hashes exactly the ten fields that equals compares, so equal records always give equal
     * hashes; primitives are boxed to fit the varargs call. Adding a field means updating both
     * methods together.
     */
    public int hashCode() {
      return Objects.hashCode(Long.valueOf(this.ji),this.ci,Integer.valueOf(this.cN),this.jj,Long.valueOf(this.jk),this.jl,Integer.valueOf(this.jm),this.jn,Long.valueOf(this.jo),Long.valueOf(this.jp));
    }
  }

  /**
   * Keeps the flags object gH and, in ja, an a_2 for each of its keys and for no other keys.
   */
  final class b_3 {

    private final com.applovin.exoplayer2.l.m gH;
    private final SparseArray<a_2> ja;

    /**
     * Walks flags by index, gets each key with fn(i) and copies that key's entry from eventTimes,
     * so entries under keys the flags lack are dropped. For flag keys {3, 7} and eventTimes {3:x,
     * 5:y, 7:z}, ja becomes {3:x, 7:z}. Each copied entry is passed through checkNotNull first.
     */
    public b_3(com.applovin.exoplayer2.l.m flags, SparseArray<a_2> eventTimes) {
      this.gH = flags;
      // Presized to the flag count, the most entries the loop can add.
      SparseArray collected = new SparseArray(flags.size());
      for (int i = 0; i < flags.size(); i++) {
        int key = flags.fn(i);
        com.applovin.exoplayer2.l.a_2.checkNotNull((a_2) eventTimes.get(key));
        collected.append(key, (a_2) eventTimes.get(key));
      }
      this.ja = collected;
    }

  }

  /**
   * Deprecated overloads keep empty defaults like the rest, so implementations that still override
   * them compile unchanged.
   */
  @Deprecated
  default void a(a_2 eventTime) {

  }

  default void a(a_2 eventTime, float factor) {

  }

  default void a(a_2 eventTime, int value) {

  }

  default void a(a_2 eventTime, int value, int otherValue) {

  }

  @Deprecated
  default void a(a_2 eventTime, int value, int otherValue, int extraValue, float factor) {

  }

  default void a(a_2 eventTime, int value, long longValue) {

  }

  default void a(a_2 eventTime, int value, long longValue, long otherLong) {

  }

  @Deprecated
  default void a(a_2 eventTime, int value, e_2 data) {

  }

  @Deprecated
  default void a(a_2 eventTime, int value, com.applovin.exoplayer2.v_2 data) {

  }

  @Deprecated
  default void a(a_2 eventTime, int value, String text, long longValue) {

  }

  default void a(a_2 eventTime, long longValue) {

  }

  default void a(a_2 eventTime, long longValue, int value) {

  }

  default void a(a_2 eventTime, ab_2 data, int value) {

  }

  default void a(a_2 eventTime, ac_2 data) {

  }

  default void a(a_2 eventTime, ak data) {

  }

  default void a(a_2 eventTime, am data) {

  }

  default void a(a_2 eventTime, an.a_2 data) {

  }

  default void a(a_2 eventTime, an.e_2 data, an.e_2 extra, int value) {

  }

  default void a(a_2 eventTime, e_2 data) {

  }

  default void a(a_2 eventTime, com.applovin.exoplayer2.g.a_2 data) {

  }

  default void a(a_2 eventTime, ad_2 data, com.applovin.exoplayer2.j.h_2 extra) {

  }

  default void a(a_2 eventTime, j_2 data, m extra) {

  }

  default void a(a_2 eventTime, j_2 data, m extra, IOException error, boolean flag) {

  }

  default void a(a_2 eventTime, m data) {

  }

  default void a(a_2 eventTime, o data) {

  }

  @Deprecated
  default void a(a_2 eventTime, com.applovin.exoplayer2.v_2 data) {

  }

  default void a(a_2 eventTime, com.applovin.exoplayer2.v_2 data, com.applovin.exoplayer2.c.h_2 extra) {

  }

  default void a(a_2 eventTime, Exception error) {

  }

  default void a(a_2 eventTime, Object object, long longValue) {

  }

  default void a(a_2 eventTime, String text) {

  }

  @Deprecated
  default void a(a_2 eventTime, String text, long longValue) {

  }

  default void a(a_2 eventTime, String text, long longValue, long otherLong) {

  }

  default void a(a_2 eventTime, boolean flag) {

  }

  @Deprecated
  default void a(a_2 eventTime, boolean flag, int value) {

  }

  /**
   * The only callback without a leading a_2: it gets an an value plus a b_3 whose ja holds an a_2
   * for each flag key.
   */
  default void a(an data, b_3 extra) {

  }

  @Deprecated
  default void b(a_2 eventTime) {

  }

  default void b(a_2 eventTime, int value) {

  }

  default void b(a_2 eventTime, int value, long longValue, long otherLong) {

  }

  @Deprecated
  default void b(a_2 eventTime, int value, e_2 data) {

  }

  default void b(a_2 eventTime, e_2 data) {

  }

  default void b(a_2 eventTime, j_2 data, m extra) {

  }

  @Deprecated
  default void b(a_2 eventTime, com.applovin.exoplayer2.v_2 data) {

  }

  default void b(a_2 eventTime, com.applovin.exoplayer2.v_2 data, com.applovin.exoplayer2.c.h_2 extra) {

  }

  default void b(a_2 eventTime, Exception error) {

  }

  default void b(a_2 eventTime, String text) {

  }

  @Deprecated
  default void b(a_2 eventTime, String text, long longValue) {

  }

  default void b(a_2 eventTime, String text, long longValue, long otherLong) {

  }

  default void b(a_2 eventTime, boolean flag) {

  }

  default void b(a_2 eventTime, boolean flag, int value) {

  }

  @Deprecated
  default void c(a_2 eventTime) {

  }

  default void c(a_2 eventTime, int value) {

  }

  default void c(a_2 eventTime, e_2 data) {

  }

  default void c(a_2 eventTime, j_2 data, m extra) {

  }

  default void c(a_2 eventTime, Exception error) {

  }

  default void c(a_2 eventTime, boolean flag) {

  }

  default void d(a_2 eventTime) {

  }

  @Deprecated
  default void d(a_2 eventTime, int value) {

  }

  default void d(a_2 eventTime, e_2 data) {

  }

  default void d(a_2 eventTime, Exception error) {

  }

  @Deprecated
  default void d(a_2 eventTime, boolean flag) {

  }

  default void e(a_2 eventTime) {

  }

  default void e(a_2 eventTime, int value) {

  }

  default void e(a_2 eventTime, boolean flag) {

  }

  default void f(a_2 eventTime) {

  }

  default void f(a_2 eventTime, int value) {

  }

  default void g(a_2 eventTime) {

  }

  default void h(a_2 eventTime) {

  }
}
