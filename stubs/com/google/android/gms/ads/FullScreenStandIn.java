// Part of the plain Google Mobile Ads stand-in, not the SDK: the one-time show that the stand-in AppOpenAd and InterstitialAd share.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public abstract class FullScreenStandIn {
    private FullScreenContentCallback callback = new FullScreenContentCallback() {};
    private boolean shown;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Shows once: reports shown and the impression, then dismissed; a second show fails. */
    public void show(Activity activity) {
        Handler main = new Handler(Looper.getMainLooper());
        if (shown) {
            main.post(() -> callback.onAdFailedToShowFullScreenContent(new AdError(2, "The ad was already shown")));
            return;
        }
        shown = true;
        main.post(() -> {
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
        });
        // Dismissal follows at once here, while the SDK reports it only when the user closes the
        // ad.
        main.post(() -> callback.onAdDismissedFullScreenContent());
    }
}
