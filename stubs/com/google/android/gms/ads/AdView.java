// A plain stand-in for the Google Mobile Ads SDK's AdView, not the SDK: a load shows a plain "Stand-in banner ad" text.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener = new AdListener() {};

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** Answers on the main looper: an empty unit id fails, any other fills the view with the stand-in banner. */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(adUnitId)) {
                adListener.onAdFailedToLoad(new LoadAdError(1, "The ad unit id is empty"));
                return;
            }
            TextView banner = new TextView(getContext());
            banner.setText("Stand-in banner ad");
            banner.setGravity(Gravity.CENTER);
            banner.setTextColor(Color.BLACK);
            banner.setBackgroundColor(Color.LTGRAY);
            banner.setHeight((int) (adSize.height * getResources().getDisplayMetrics().density));
            removeAllViews();
            addView(banner, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            adListener.onAdLoaded();
            // The impression is reported right after the load in this stub, where the SDK reports
            // it only once the banner has been seen on screen.
            adListener.onAdImpression();
        });
    }
}
