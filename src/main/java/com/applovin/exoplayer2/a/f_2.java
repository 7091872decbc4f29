/*
 * Carries an object and an int state for two callbacks. invoke passes them to a_2.T as an event
 * time and a value. a(View) treats them as a SideSheetBehavior and a requested state. States 1 and
 * 2 are refused; any other state is applied through an o0_2 task while the sheet view is still
 * referenced, or through s(state) when it is not.
 */
package com.applovin.exoplayer2.a;

import android.view.View;

import com.applovin.exoplayer2.l.p_2;
import com.applovin.impl.adview.o0_2;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.WeakHashMap;

import n0.z_2;

public final class f_2 implements p_2.a_2, o0.k_2 {
    public final int a;
    public final Object b;

    public f_2(Object target, int state) {
        this.b = target;
        this.a = state;
    }

    @Override // com.applovin.exoplayer2.l.p_2.a_2
    public final void invoke(Object listener) {
        a_2.T((b_2.a_2) this.b, this.a, (b_2) listener);
    }

    @Override // o0.k_2
    public final boolean a(View view) {
        SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.b;
        int state = this.a;
        // Throws NullPointerException here if b is null, before any state check.
        sideSheetBehavior.getClass();
        // The exception message names DRAGGING for state 1 and SETTLING for state 2.
        if (state == 1 || state == 2) {
            StringBuilder builder = androidx.activity.e_2.b("STATE_");
            throw new IllegalArgumentException(com.applovin.impl.adview.g0_2.c(builder,
                    state == 1 ? "DRAGGING" : "SETTLING", " should not be set externally."));
        }
        Reference reference = sideSheetBehavior.o;
        if (reference != null && reference.get() != null) {
            View sheetView = (View) sideSheetBehavior.o.get();
            o0_2 settleTask = new o0_2(state, 1, sideSheetBehavior);
            boolean postLater = false;
            // Posting defers the task to the view's message queue. It is used only when the parent
            // has a layout pending and z_2.g_2.b(sheetView) is true; otherwise the task runs at
            // once.
            if (sheetView.getParent() != null && sheetView.getParent().isLayoutRequested()) {
                WeakHashMap<View, n0.n0_2> weakHashMap = z_2.a;
                if (z_2.g_2.b(sheetView)) {
                    postLater = true;
                }
            }
            if (postLater) {
                sheetView.post(settleTask);
            } else {
                settleTask.run();
            }
        } else {
            sideSheetBehavior.s(state);
        }
        return true;
    }
}
