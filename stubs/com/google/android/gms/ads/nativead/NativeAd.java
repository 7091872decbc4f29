// A plain stand-in for the Google Mobile Ads SDK's NativeAd, not the SDK: its texts say it is a stand-in ad.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.MediaContent;

public class NativeAd {
    private final AdListener adListener;
    private boolean impressed;

    /** Made by the stand-in AdLoader; the listener hears the impression when a NativeAdView shows the ad. */
    public NativeAd(AdListener adListener) {
        this.adListener = adListener;
    }

    public String getHeadline() {
        return "Stand-in ad";
    }

    public String getBody() {
        return "A stand-in ad: no ad service runs here";
    }

    public String getCallToAction() {
        return "Open";
    }

    /** The stand-in ad has no icon. */
    public Image getIcon() {
        return null;
    }

    /** The stand-in ad has no image or video. */
    public MediaContent getMediaContent() {
        return null;
    }

    /** Reports the first showing as the impression, on the main looper. */
    void recordShown() {
        if (impressed) return;
        impressed = true;
        // The impression is posted as soon as setNativeAd runs, while the SDK records it only when
        // the ad view is on screen.
        new Handler(Looper.getMainLooper()).post(adListener::onAdImpression);
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}
