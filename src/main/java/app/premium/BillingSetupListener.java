package app.premium;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.applovin.exoplayer2.m.p_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import prefs.AppPreferences;
import x2.j_2;
import x2.l_2;
import x2.t_2;
import x2.u_2;
import x2.v_2;

public final class BillingSetupListener implements x2.b_2 {
    public final Context context;

    // Called when the billing setup finishes
    @Override
    public final void a(x2.c_2 billingResult) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(billingResult, "p0");
        if (billingResult.a == 0) {
            Log.e("BILLING_CLIENT", "success ");
            ArrayList arrayList = new ArrayList();
            arrayList.add("fiveg_monthly_sub");
            ArrayList arrayList2 = new ArrayList(arrayList);
            com.android.billingclient.api.b_2 billingClient = BillingState.billingClient;
            kotlin.jvm.internal.Intrinsics.checkNotNull(billingClient);
            androidx.activity.result.d_2 skuListener = new androidx.activity.result.d_2();
            String purchasedSku = null;
            x2.c_2 queryResult;
            if (!billingClient.a()) {
                queryResult = j_2.j;
                androidx.activity.result.d_2.e(queryResult, null);
            } else if (TextUtils.isEmpty("subs")) {
                n6.i_2.f("BillingClient", "Please fix the input params. SKU type can't be empty.");
                queryResult = j_2.e;
                androidx.activity.result.d_2.e(queryResult, null);
            } else {
                ArrayList arrayList3 = new ArrayList();
                Iterator it = arrayList2.iterator();
                while (it.hasNext()) {
                    String str = (String) it.next();
                    if (TextUtils.isEmpty(str)) {
                        throw new IllegalArgumentException("SKU must be set.");
                    }
                    arrayList3.add(new l_2(str));
                }
                if (billingClient.d(new t_2(billingClient, "subs", arrayList3, skuListener), 30000L, new v_2(skuListener), billingClient.b()) == null) {
                    queryResult = billingClient.c();
                    androidx.activity.result.d_2.e(queryResult, null);
                }
            }
            Log.e("PURCHASES", "onBillingSetupFinished: is subscribed");
            if (!AppPreferences.getInstance().getBoolean("isSubscribed", false)) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.context, "context");
                com.android.billingclient.api.b_2 purchaseClient = BillingState.billingClient;
                kotlin.jvm.internal.Intrinsics.checkNotNull(purchaseClient);
                Purchase.a_2 purchasesResult;
                if (!purchaseClient.a()) {
                    x2.c_2 unusedResult = j_2.a;
                    purchasesResult = new Purchase.a_2(null);
                } else if (TextUtils.isEmpty("subs")) {
                    n6.i_2.f("BillingClient", "Please provide a valid SKU type.");
                    x2.c_2 unusedResult = j_2.a;
                    purchasesResult = new Purchase.a_2(null);
                } else {
                    Future future = purchaseClient.d(new com.android.billingclient.api.e_2(purchaseClient), 5000L, null, purchaseClient.c);
                    try {
                        purchasesResult = (Purchase.a_2) future.get(5000L, TimeUnit.MILLISECONDS);
                    } catch (TimeoutException | CancellationException e) {
                        x2.c_2 unusedResult = j_2.a;
                        purchasesResult = new Purchase.a_2(null);
                    } catch (Exception e2) {
                        x2.c_2 unusedResult = j_2.a;
                        purchasesResult = new Purchase.a_2(null);
                    }
                }
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(purchasesResult, "billingClient!!.queryPur…llingClient.SkuType.SUBS)");
                List list = purchasesResult.a;
                if (list != null && list.size() > 0) {
                    List list2 = purchasesResult.a;
                    if (list2 != null) {
                        Purchase purchase = (Purchase) list2.get(0);
                        if (purchase != null) {
                            purchasedSku = (String) purchase.a().get(0);
                        }
                    }
                    if (kotlin.jvm.internal.Intrinsics.areEqual(purchasedSku, "fiveg_monthly_sub")) {
                        com.android.billingclient.api.b_2 acknowledgeClient = BillingState.billingClient;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(acknowledgeClient);
                        p_2 purchaseListener = new p_2(purchasesResult);
                        x2.c_2 acknowledgeResult;
                        if (!acknowledgeClient.a()) {
                            acknowledgeResult = j_2.j;
                        } else {
                            if (acknowledgeClient.d(new x2.d_2(acknowledgeClient, purchaseListener), 30000L, new u_2(purchaseListener, 0), acknowledgeClient.b()) != null) {
                                return;
                            }
                            acknowledgeResult = acknowledgeClient.c();
                        }
                        purchaseListener.a(acknowledgeResult);
                    }
                }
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
    public final void b() {
    }
}
