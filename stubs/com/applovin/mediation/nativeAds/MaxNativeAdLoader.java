// A plain stand-in for the AppLovin MAX SDK's MaxNativeAdLoader, not the SDK: it loads and renders a plain stand-in ad.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    /** Answers on the main looper: an empty unit id fails, any other hands over a stand-in ad (no view: render draws it). */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(adUnitId)) {
                listener.onNativeAdLoadFailed(adUnitId, new MaxError(1));
            } else {
                listener.onNativeAdLoaded(null, new MaxAd() {});
            }
        });
    }

    /** Inflates the binder's layout into the view and fills its title, body and call to action. */
    public boolean render(MaxNativeAdView view, MaxAd ad) {
        view.removeAllViews();
        LayoutInflater.from(view.getContext()).inflate(view.binder.layoutResourceId, view, true);
        // Fixed text is set whatever the ad, and true is always returned, where the SDK fills in
        // the loaded ad's own title, body and call to action.
        setText(view, view.binder.titleTextViewId, "Stand-in ad");
        setText(view, view.binder.bodyTextViewId, "A stand-in ad: no ad service runs here");
        setText(view, view.binder.callToActionButtonId, "Open");
        return true;
    }

    private static void setText(MaxNativeAdView view, int id, String text) {
        TextView textView = view.findViewById(id);
        if (textView != null) textView.setText(text);
    }
}
