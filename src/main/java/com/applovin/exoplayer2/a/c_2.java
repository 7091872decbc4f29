/*
 * Holds two untyped objects and serves three unrelated callback interfaces. Each method casts a
 * and b to the types it needs, so an instance works only through the interface that matches what
 * it was built with. invoke passes an event time and an exception to a_2.L for a b_2 listener.
 * onClick hands both objects, plus the clicked source and item, to a debugger-UI helper.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.l.p_2;

import java.util.ArrayList;
import java.util.Iterator;

import k3.g_2;

public final class c_2 implements p_2.a_2, com.applovin.impl.mediation.debugger.ui.d.d_2.a_2, g_2 {
    public final Object a;
    public final Object b;

    public c_2(Object first, Object second) {
        this.a = first;
        this.b = second;
    }

    @Override // com.applovin.exoplayer2.l.p_2.a_2
    public final void invoke(Object listener) {
        a_2.L((b_2.a_2) this.a, (Exception) this.b, (b_2) listener);
    }

    @Override // com.applovin.impl.mediation.debugger.ui.d.d_2.a_2
    public final void onClick(com.applovin.impl.mediation.debugger.ui.d.a_2 source,
            com.applovin.impl.mediation.debugger.ui.d.c_2 item) {
        com.applovin.impl.mediation.debugger.ui.f.a_2.a((com.applovin.impl.mediation.debugger.ui.f.a_2) this.a,
                (com.applovin.impl.sdk.n_2) this.b, source, item);
    }


    @Override
    public final void a(com.android.billingclient.api.a_2 billingResult, ArrayList arrayList) {
        b5.c_2 billing = (b5.c_2) this.a;
        oc.n_2 subsDeferred = (oc.n_2) this.b;
        k3.b_2 client = b5.c_2.c_4;
        gc.h_2.e(billing, "this$0");
        gc.h_2.e(subsDeferred, "$subsDeferred");
        gc.h_2.e(billingResult, "billingResult");
        if (billingResult.a == 0) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                k3.f_2 productDetails = (k3.f_2) it.next();
                billing.d("Subscription product details: " + productDetails);
                b5.c_2.g_2.a().add(productDetails);
            }
        } else {
            billing.d("Failed to retrieve SUBS prices: " + billingResult.b);
        }
        // Called on both the success branch and the failure branch.
        subsDeferred.E();
    }
}
