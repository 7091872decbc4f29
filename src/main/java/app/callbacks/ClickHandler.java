/*
 * Handles clicks for three screens, choosing the action by the kind value given at construction
 * and casting target to the screen type that kind expects. Kind 0 starts the one-time purchase of
 * the "life_time_purchase" product through the billing client and product list held statically on
 * PurchaseHelper, reporting each failure to the shared PurchaseHelper listener. Kind 1 logs an
 * analytics event and opens the how-to-improve screen, and any other kind opens the data usage
 * screen. Both navigation cases go through an interstitial ad callback instead when the remote
 * config flag "adsShouldDisplay" is true.
 */
package app.callbacks;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import analytics.Analytics;

import app.billing.BillingHelper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;
import com.tormeto.newfivegproject.AppClass;
import com.tormeto.newfivegproject.activities.DataUsageActivity;
import com.tormeto.newfivegproject.activities.HowToImproveActivity;
import com.tormeto.newfivegproject.activities.PremiumActivity;
import com.tormeto.newfivegproject.ad_manager.MyInterstitialAds;
import com.tormeto.newfivegproject.ui.DataUsageOpener;
import com.tormeto.newfivegproject.ui.HomeFragment;
import com.tormeto.newfivegproject.ui.SettingFragment;
import com.funsol.iap.billing.model.ErrorType;

import config.RemoteConfig;

import iap.BillingListener;
import iap.PurchaseHelper;


import prefs.AppPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 for the purchase button, 1 for the home screen link, and
     * any other value, negative ones included, for the settings link.
     */
    public final int kind; // Hangi tür işleyici
    /**
     * Must be a PremiumActivity for kind 0, a HomeFragment for kind 1 and a SettingFragment
     * otherwise, or the cast in onClick throws ClassCastException.
     */
    public final Object target; // Hedef nesne

    /**
     * Nothing is checked here, so a target that does not fit kind only fails when the view is
     * clicked.
     */
    public ClickHandler(Object o, int kind) {
        // Tıklama işleyicisinin türünü ve hedef nesneyi belirleriz
        this.kind = kind;
        this.target = o;
    }


    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                // İlk tıklama işleyicisi
                PremiumActivity this$0 = (PremiumActivity) target;
                int defaultFlag = PremiumActivity.DEFAULT_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");

                // When no helper instance exists, the click does nothing at all: no log line and
                // no listener callback.
                PurchaseHelper billingHelper = BillingHelper.instance;
                if (billingHelper != null) {
                    BillingClient billingClient = PurchaseHelper.billingClient;
                    // A null client means the billing service is not connected, so the error is
                    // logged, reported as SERVICE_DISCONNECTED, and no purchase is tried.
                    if (billingClient == null) {
                        billingHelper.log("Error: Billing client is null.");
                        BillingListener billingayilitHelperListener = PurchaseHelper.listener;
                        if (billingayilitHelperListener != null) {
                            billingayilitHelperListener.onBillingError(ErrorType.SERVICE_DISCONNECTED);
                        }

                    } else {

                        String nullIfEmpty = kotlin.text.StringsKt.trim((CharSequence) "").toString();
                        if (nullIfEmpty.length() == 0) {
                            nullIfEmpty = null;
                        }
                        if (nullIfEmpty == null) {
                            nullIfEmpty = "null";
                        }
                        String subscriptionProductId = "life_time_purchase";
                        ProductDetails selectedProductDetails = null;
                        // An empty product list goes to the else branch and is reported as
                        // PRODUCT_NOT_EXIST without searching.
                        List productsList = PurchaseHelper.products.getAll();
                        if (!productsList.isEmpty()) {
                            Iterator productIterator = productsList.iterator();
                            // Linear search that stops at the first product that matches; running
                            // out of items leaves selectedProductDetails null.
                            while (true) {
                                if (!productIterator.hasNext()) {
                                    selectedProductDetails = null;
                                    break;
                                }
                                Object next = productIterator.next();
                                ProductDetails productDetails = (ProductDetails) next;
                                boolean matchesProduct = false;
                                // Both arguments are the same literal, so this test is true and
                                // products are matched by product ID alone, logging the title and
                                // the one-time price, or "null" when the product has no one-time
                                // offer.
                                if (kotlin.jvm.internal.Intrinsics.areEqual("inapp", "inapp")) {
                                    if (kotlin.jvm.internal.Intrinsics.areEqual(productDetails.getProductId(), subscriptionProductId)) {
                                        StringBuilder builder = new StringBuilder("In App product detail: title: ")
                                                .append(productDetails.getTitle()).append(" price: ");
                                        ProductDetails.OneTimePurchaseOfferDetails offerDetails = productDetails.getOneTimePurchaseOfferDetails();
                                        billingHelper.log(builder.append(offerDetails != null ? offerDetails.getFormattedPrice() : null).toString());
                                        matchesProduct = true;
                                    }
                                } else if (kotlin.jvm.internal.Intrinsics.areEqual("inapp", "subs")) {
                                    List subscriptionOffers = productDetails.getSubscriptionOfferDetails();
                                    if (subscriptionOffers != null && !subscriptionOffers.isEmpty()) {
                                        for (Object offer : subscriptionOffers) {
                                            ProductDetails.SubscriptionOfferDetails subscriptionOffer = (ProductDetails.SubscriptionOfferDetails) offer;
                                            boolean basePlanMatches = kotlin.text.StringsKt.equals(subscriptionOffer.getBasePlanId(), subscriptionProductId, false);
                                            boolean offerMatches = kotlin.text.StringsKt.equals(String.valueOf(subscriptionOffer.getOfferId()), nullIfEmpty, false);
                                            if (basePlanMatches && offerMatches) {
                                                billingHelper.log(new StringBuilder("Subscription product detail: basePlanId: ")
                                                        .append(subscriptionOffer.getBasePlanId()).append(" offerId: ").append(subscriptionOffer.getOfferId())
                                                        .toString());
                                                matchesProduct = true;
                                                break;
                                            }
                                        }

                                    }
                                }
                                if (matchesProduct) {
                                    selectedProductDetails = (ProductDetails) next;
                                    break;
                                }
                            }
                            // This report is followed by a second PRODUCT_NOT_EXIST from the else
                            // branch below, because selectedProductDetails is still null there; an
                            // empty list likewise gives two reports.
                            if (selectedProductDetails == null) {
                                BillingListener billingayilitHelperListener2 = PurchaseHelper.listener;
                                if (billingayilitHelperListener2 != null) {
                                    billingayilitHelperListener2.onBillingError(ErrorType.PRODUCT_NOT_EXIST);
                                }

                            }
                        } else {
                            BillingListener billingayilitHelperListener3 = PurchaseHelper.listener;
                            if (billingayilitHelperListener3 != null) {
                                billingayilitHelperListener3.onBillingError(ErrorType.PRODUCT_NOT_EXIST);
                            }

                        }

                        // Wraps the single matched product in a one-element list, so the
                        // empty-list check below does not throw on this path.
                        if (selectedProductDetails != null) {
                            BillingFlowParams.ProductDetailsParams.Builder builder = BillingFlowParams.ProductDetailsParams.newBuilder();
                            builder.setProductDetails(selectedProductDetails);
                            List list = kotlin.collections.CollectionsKt.listOf(builder.build());
                            ArrayList paramsList = new ArrayList(list);
                            boolean hasProducts = !paramsList.isEmpty();
                            if (!hasProducts) {
                                throw new IllegalArgumentException("Details of the products must be provided.");
                            }
                            // The flow is built only from the product details list, with no old
                            // purchase token or external transaction ID set.
                            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(paramsList).build();
                            boolean hasOldPurchaseInfo = (TextUtils.isEmpty(null) && TextUtils.isEmpty(null)) ? false : true;
                            boolean hasExternalTransactionId = !TextUtils.isEmpty(null);
                            if (hasOldPurchaseInfo && hasExternalTransactionId) {
                                throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                            }

                            // Satın alma akışı; her hata bu bloktan çıkar, ardından log yazılır
                            launchFlow:
                            {
                                // Opens the purchase screen with the activity as host; the
                                // BillingResult it returns is not read, and the outcome comes
                                // later through the billing client's purchase callbacks.
                                billingClient.launchBillingFlow(this$0, billingFlowParams);
                            }
                            // Written right after launchBillingFlow returns, whatever result it
                            // gave, so it does not mean the purchase started.
                            billingHelper.log("Initiating purchase for IN-APP product: life_time_purchase");

                        } else {
                            // Reached when the list was empty or had no product with the lifetime
                            // ID.
                            billingHelper.log("Error: IN-APP product details missing for product ID: life_time_purchase");
                            BillingListener billingayilitHelperListener3 = PurchaseHelper.listener;
                            if (billingayilitHelperListener3 != null) {
                                billingayilitHelperListener3.onBillingError(ErrorType.PRODUCT_NOT_EXIST);
                            }

                        }
                    }
                }
                return;
            }
            // Home screen link: records the tap, then opens the how-to-improve screen either
            // directly or through an interstitial ad.
            case 1: {

                HomeFragment this$0 = (HomeFragment) target;
                int initCount = HomeFragment.initCount;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The event is logged even when getContext() returns null and navigation is skipped.
                Analytics.getInstance().logEvent(new Bundle(), "HOW_TO_SPEED");

                // getContext returns null once the fragment is detached; in that case no screen is
                // opened and no log line is written.
                Context context = this$0.getContext();
                if (context != null) {

                    // The flag defaults to false, so the activity opens directly until remote
                    // config supplies true.
                    if (RemoteConfig.getInstance().getBoolean("adsShouldDisplay", false)) {
                        // The ad helper gets a HowToImproveClick built around the fragment in
                        // place of a direct startActivity call.
                        MyInterstitialAds.Companion.showAd(context, new HomeFragment.HowToImproveClick(this$0));
                    } else {
                        Intent intent = new Intent(context, (Class<?>) HowToImproveActivity.class);

                        this$0.startActivity(intent);
                    }
                    // Writes a debug line with the stored "adsWillLoad" preference; checkNotNull
                    // throws if AppClass.appPreferences has not been set yet.
                    StringBuilder builder = new StringBuilder("onCreateView:");
                    AppPreferences preferences = AppClass.appPreferences;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(preferences);
                    builder.append(preferences.sharedPreferences.getBoolean("adsWillLoad", false));
                    builder.append(' ');
                    Log.d("remoteConfig_value", builder.toString());
                }

                return;
            }
            // Also the branch for any kind value that is neither 0 nor 1.
            default: {

                SettingFragment settingFragment = (SettingFragment) target;
                int defaultFlag = SettingFragment.DEFAULT_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingFragment, "this$0");

                if (RemoteConfig.getInstance().getBoolean("adsShouldDisplay", false)) {
                    // requireContext throws IllegalStateException when the fragment is not
                    // attached, unlike the null check on getContext in case 1.
                    MyInterstitialAds.Companion.showAd(settingFragment.requireContext(), new DataUsageOpener(settingFragment));
                } else {

                    // Opens the data usage screen directly when the flag is false or missing.
                    Intent intent = new Intent(settingFragment.requireContext(), (Class<?>) DataUsageActivity.class);
                    settingFragment.startActivity(intent);
                }

                return;
            }

        }
    }
}
