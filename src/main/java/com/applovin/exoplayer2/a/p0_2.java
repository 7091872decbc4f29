/*
 * Wraps one target that is used as a constant provider, as an observer that fills a data usage
 * list, or as an event time forwarded to a listener.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.l.p_2;
import com.tormeto.newfivegproject.activities.DataUsageActivity;

import adapters.DataUsageAdapter;

import f8.d_2;
import f8.v_2;

import java.util.List;

public final class p0_2 implements p_2.a_2,
        androidx.lifecycle.x,
        d_2 {
    public final Object c;

    @Override
    public Object b(v_2 container) {
        // Returns the stored target unchanged and ignores the container.
        return this.c;
    }

    @Override
    public void a(Object value) {
        DataUsageActivity activity = (DataUsageActivity) this.c;
        List list = (List) value;
        // 8 is View.GONE, so the loading view is hidden before the list appears. Each delivery
        // builds a fresh adapter that replaces the previous one.
        activity.getBinding().loadingView.setVisibility(8);
        DataUsageAdapter adapter = new DataUsageAdapter(list);
        activity.getBinding().usageList.setAdapter(adapter);
    }

    @Override
    public void invoke(Object value) {
        a_2.p(
                (b_2.a_2) this.c,
                (b_2) value
        );

    }

    public p0_2(Object target) {
        this.c = target;
    }
}
