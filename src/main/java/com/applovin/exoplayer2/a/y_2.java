/*
 * Handles the result of a purchase update and also forwards player events to listeners. With
 * response code 0 and a purchase list, it marks the user subscribed; for each purchase it logs an
 * event, saves the first element of purchase.a(), tries to acknowledge the purchase with the
 * shared billing client and posts a UI step to the activity. Code 1 is logged as a cancel, and any
 * other code does nothing. The fields c and d_4 must hold the types that each method casts them
 * to.
 */
package com.applovin.exoplayer2.a;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.e.i.b0_2;
import com.applovin.exoplayer2.l.m;
import com.applovin.exoplayer2.l.p_2;

import analytics.EventLogger;

import java.util.ArrayList;

import org.json.JSONObject;

import app.premium.BillingState;
import app.premium.DispatchRunnable;

import prefs.AppPreferences;

import util.PrefsProvider;

import x2.o_2;

public final class y_2 implements p_2.b_2,
        p_2.a_2 {
    public final Object c;
    public final Object d_4;

    public y_2(Object first,
               Object second) {
        this.c = first;
        this.d_4 = second;
    }

    public final void a(x2.c_2 billingResult, ArrayList purchases) {
        Activity activity = (Activity) this.c;
        Context context = (Context) this.d_4;
        int responseCode = billingResult.a;
        // A null list with code 0 does nothing, and so does any code other than 0 or 1.
        if (responseCode == 0 && purchases != null) {
            Log.e("PURCHASED", "onPurchasesUpdated:successfull ");
            // The subscribed flag is set once before the loop, even when the list is empty.
            PrefsProvider.getPrefs().putBoolean("isSubscribed", true);
            for (Purchase purchase : (ArrayList<Purchase>) purchases) {
                EventLogger.getInstance().logEvent(new Bundle(), "In_App_purchase_success");

                JSONObject json = purchase.c;
                // Reads "token" first and falls back to "purchaseToken". When neither key exists,
                // optString yields an empty string, not null, and the isEmpty check below catches
                // it.
                String token = json.optString("token", json.optString("purchaseToken"));

                if (token == null) {
                    throw new IllegalArgumentException("Purchase token must be set");
                }
                x2.a_2 params = new x2.a_2();
                params.a = token;
                b0_2 listener = new b0_2();
                Log.e("PURCHASES", "initializeBillingClient:" + purchase.a() + " ");
                AppPreferences prefs = PrefsProvider.getPrefs();
                // Every purchase overwrites the same key, so after the loop only the last
                // purchase's entry remains. get(0) throws if that list is empty.
                prefs.sharedPreferences.edit().putString("PURCHASES_LIST", ((String) purchase.a().get(0))).apply();
                com.android.billingclient.api.b_2 client = BillingState.billingClient;
                // Acknowledges the purchase; the result is not used further
                x2.c_2 result;
                // The checks run in order: the client is ready, the token is present, client.k is
                // set, and then the request is submitted with a 30000 ms timeout. The first check
                // that fails decides the result.
                if (!client.a()) {
                    result = x2.j_2.j;
                } else if (TextUtils.isEmpty(params.a)) {
                    n6.i_2.f("BillingClient", "Please provide a valid purchase token.");
                    result = x2.j_2.g;
                } else if (!client.k) {
                    result = x2.j_2.b;
                } else if (client.d(new x2.q_2(client, params, listener), 30000L, new o_2(listener, 0), client.b()) == null) {
                    result = client.c();
                }
                ((Activity) context).runOnUiThread(new DispatchRunnable(context, 0));
            }
        } else if (responseCode == 1) {
            // 1: the user canceled the purchase
            Log.e("PURCHASED", "onPurchasesUpdated:cancel ");
        }
    }

    @Override
    public final void invoke(Object value, m flags) {
        // The two-argument callback: it forwards the a_2 and player held in the fields, together
        // with the flags, to a_2.M.
        a_2.M((a_2) this.c, (an) this.d_4, (b_2) value, flags);
    }

    @Override
    public final void invoke(Object value) {
        // The one-argument callback: it reads d_4 as a video size rather than a player, so the
        // same object cannot satisfy both callbacks.
        a_2.v((b_2.a_2) this.c, (com.applovin.exoplayer2.m.o_2) this.d_4, (b_2) value);
    }
}
