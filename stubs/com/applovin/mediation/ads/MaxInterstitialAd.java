// A plain stand-in for the AppLovin MAX SDK's MaxInterstitialAd, not the SDK: a show reports displayed, then hidden.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdListener listener;
    private MaxAd ad;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    /** Answers on the main looper: an empty unit id fails, any other makes the ad ready. */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(adUnitId)) {
                listener.onAdLoadFailed(adUnitId, new MaxError(1));
                return;
            }
            ad = new MaxAd() {};
            listener.onAdLoaded(ad);
        });
    }

    public boolean isReady() {
        return ad != null;
    }

    /** Shows the ready ad once: reports displayed, then hidden; with no ready ad nothing shows. */
    public void showAd() {
        MaxAd shownAd = ad;
        if (shownAd == null) return;
        ad = null;
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> listener.onAdDisplayed(shownAd));
        // Hidden is posted right after displayed, with nothing put on screen, where the SDK shows
        // a full-screen ad and reports hidden only once the user closes it.
        main.post(() -> listener.onAdHidden(shownAd));
    }
}
