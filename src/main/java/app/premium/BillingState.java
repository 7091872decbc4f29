package app.premium;

import android.annotation.SuppressLint;
import android.content.Context;

import com.android.billingclient.api.SkuDetails;

@SuppressLint({"LogNotTimber"})
public final class BillingState {
    public static com.android.billingclient.api.b_2 billingClient;
    public static SkuDetails skuDetails;
    public static String price = "";

    public static void showRemoveAdsDialog(Context context) {
        h7.b_2 dialogBuilder = new h7.b_2(context);
        dialogBuilder.a.d = "Remove Ads";
        dialogBuilder.a.f = "No More Disturbing Ads.Pay only " + price + " to enjoy ad free experience & seamless network speed.";
        dialogBuilder.b(new EmptyClickListener());
        dialogBuilder.c(new PurchaseClickListener(context));
        dialogBuilder.a().show();
    }
}
