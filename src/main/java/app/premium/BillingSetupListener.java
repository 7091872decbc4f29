/*
 * Reacts to the billing client's connection result. On success it asks for details of the single
 * subscription product and caches them in BillingState for the remove-ads dialog and its OK
 * button. While the stored preference does not yet mark the user subscribed, it also queries
 * existing subscriptions and acknowledges the first one if it matches that product. Both queries
 * are asynchronous, so BillingState.skuDetails and price keep their defaults until the callbacks
 * fire. BillingState.billingClient must be set before setup finishes, or the non-null checks
 * throw.
 */
package app.premium;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import prefs.AppPreferences;

public final class BillingSetupListener implements BillingClientStateListener {
    public final Context context;

    // Called when the billing setup finishes
    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(billingResult, "p0");
        // Response code 0 is BillingClient's OK code; any other result only logs and skips both
        // queries.
        if (billingResult.getResponseCode() == 0) {
            Log.e("BILLING_CLIENT", "success ");
            ArrayList arrayList = new ArrayList();
            arrayList.add("fiveg_monthly_sub");
            ArrayList arrayList2 = new ArrayList(arrayList);
            BillingClient billingClient = BillingState.billingClient;
            kotlin.jvm.internal.Intrinsics.checkNotNull(billingClient);
            // Only one product id was requested, so only the first returned entry is kept. An
            // error or an empty list leaves the previous skuDetails and price untouched.
            SkuDetailsResponseListener skuListener = (skuResult, skuDetailsList) -> {
                // The subscription offered by the remove-ads dialog
                if (skuResult.getResponseCode() == 0 && skuDetailsList != null && !skuDetailsList.isEmpty()) {
                    BillingState.skuDetails = skuDetailsList.get(0);
                    BillingState.price = skuDetailsList.get(0).getPrice();
                }
            };
            billingClient.querySkuDetailsAsync(SkuDetailsParams.newBuilder().setSkusList(arrayList2).setType("subs").build(), skuListener);
            Log.e("PURCHASES", "onBillingSetupFinished: is subscribed");
            // The purchase query runs only while this preference is false; once RestartAppTask
            // stores true, later setups skip it.
            if (!AppPreferences.getInstance().getBoolean("isSubscribed", false)) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.context, "context");
                BillingClient purchaseClient = BillingState.billingClient;
                kotlin.jvm.internal.Intrinsics.checkNotNull(purchaseClient);
                purchaseClient.queryPurchasesAsync("subs", (purchasesBillingResult, purchasesResult) -> {
                String purchasedSku = null;
                // Throws NullPointerException if the callback delivers a null list, before any
                // purchase is read.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(purchasesResult, "billingClient!!.queryPur…llingClient.SkuType.SUBS)");
                List list = purchasesResult;
                // Only the first purchase and its first product id are inspected, so if another
                // product comes first nothing is acknowledged.
                if (list != null && list.size() > 0) {
                    List list2 = purchasesResult;
                    if (list2 != null) {
                        Purchase purchase = (Purchase) list2.get(0);
                        if (purchase != null) {
                            purchasedSku = (String) purchase.getProducts().get(0);
                        }
                    }
                    if (kotlin.jvm.internal.Intrinsics.areEqual(purchasedSku, "fiveg_monthly_sub")) {
                        BillingClient acknowledgeClient = BillingState.billingClient;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(acknowledgeClient);
                        AcknowledgePurchaseResponseListener purchaseListener = acknowledgeResult -> Log.e("PURCHASES", "acknowledgePurchase: " + acknowledgeResult.getResponseCode());
                        // The token comes from that same first purchase, and the acknowledgement
                        // result is only logged.
                        acknowledgeClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(((Purchase) list.get(0)).getPurchaseToken()).build(), purchaseListener);
                    }
                }
                });
            }
        } else {
            Log.e("BILLING_CLIENT", "failed ");
        }
    }

    public BillingSetupListener(Context context) {
        this.context = context;
    }

    // Called when the billing service disconnects
    @Override
    public final void onBillingServiceDisconnected() {
    }
}
