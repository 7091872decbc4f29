// A plain stand-in for the Google Mobile Ads SDK's AppOpenAd, not the SDK: a show reports shown, then dismissed (FullScreenStandIn).
package com.google.android.gms.ads.appopen;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenStandIn;
import com.google.android.gms.ads.LoadAdError;

public class AppOpenAd extends FullScreenStandIn {
    private AppOpenAd() {}

    /** Answers on the main looper: an empty unit id fails, any other loads a stand-in ad. */
    public static void load(Context context, String adUnitId, AdRequest request, AppOpenAdLoadCallback loadCallback) {
        // The context and request go unused here, while the SDK builds its ad request from them.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(adUnitId)) {
                loadCallback.onAdFailedToLoad(new LoadAdError(1, "The ad unit id is empty"));
            } else {
                loadCallback.onAdLoaded(new AppOpenAd());
            }
        });
    }

    public abstract static class AppOpenAdLoadCallback {
        public void onAdLoaded(AppOpenAd ad) {}

        public void onAdFailedToLoad(LoadAdError error) {}
    }
}
