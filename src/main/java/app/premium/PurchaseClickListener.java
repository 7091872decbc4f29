/*
 * Handles the OK button of the remove-ads dialog by launching the Play Billing purchase flow for
 * the subscription details cached in BillingState. It returns silently when the details have not
 * arrived yet or no client exists, so pressing OK too early does nothing. The stored context must
 * be an Activity, because launchBillingFlow needs one.
 */
package app.premium;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;


public final class PurchaseClickListener implements DialogInterface.OnClickListener {
    public final Context $context;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Context context = $context;
        // The cast comes before the null checks, so a non-Activity context throws even when
        // nothing would be launched.
        Activity activity = (Activity) context;
        SkuDetails skuDetails = BillingState.skuDetails;
        if (skuDetails == null) {
            return;
        }
        // The list holds exactly one details object that was already checked for null, so neither
        // guard below can throw here.
        ArrayList arrayList = new ArrayList();
        arrayList.add(skuDetails);
        if (arrayList.isEmpty()) {
            throw new IllegalArgumentException("Details of the products must be provided.");
        }
        if (arrayList.contains(null)) {
            throw new IllegalArgumentException("SKU cannot be null.");
        }
        // The flow parameters carry only the product details.
        BillingFlowParams flowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
        BillingClient client = BillingState.billingClient;
        if (client == null) {
            return;
        }
        client.launchBillingFlow(activity, flowParams);
    }

    public PurchaseClickListener(Context context) {
        this.$context = context;
    }
}
