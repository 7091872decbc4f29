// A plain stand-in for the Google Mobile Ads SDK's InterstitialAd, not the SDK: a show reports shown, then dismissed (FullScreenStandIn).
package com.google.android.gms.ads.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenStandIn;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialAd extends FullScreenStandIn {
    private InterstitialAd() {}

    /** Answers on the main looper: an empty unit id fails, any other loads a stand-in ad. */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        // The context and request go unused here, while the SDK builds its ad request from them.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(adUnitId)) {
                loadCallback.onAdFailedToLoad(new LoadAdError(1, "The ad unit id is empty"));
            } else {
                loadCallback.onAdLoaded(new InterstitialAd());
            }
        });
    }
}
