/*
 * Holds process-wide billing state shared by the listeners: the client, the cached subscription
 * details and their formatted price. BillingSetupListener writes the cache, and the remove-ads
 * dialog and its OK button read it.
 */
package app.premium;

import android.annotation.SuppressLint;
import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.SkuDetails;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

@SuppressLint({"LogNotTimber"})
public final class BillingState {
    public static BillingClient billingClient;
    public static SkuDetails skuDetails;
    // Starts empty, so a dialog shown before the details query answers has no amount in its
    // message.
    public static String price = "";

    public static void showRemoveAdsDialog(Context context) {
        MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(context);
        dialogBuilder.setTitle("Remove Ads");
        dialogBuilder.setMessage("No More Disturbing Ads.Pay only " + price + " to enjoy ad free experience & seamless network speed.");
        dialogBuilder.setNegativeButton(android.R.string.cancel, new EmptyClickListener());
        // Cancel does nothing; OK hands off to PurchaseClickListener with the same context.
        dialogBuilder.setPositiveButton(android.R.string.ok, new PurchaseClickListener(context));
        dialogBuilder.create().show();
    }
}
