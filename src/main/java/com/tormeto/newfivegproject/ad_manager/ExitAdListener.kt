package com.tormeto.newfivegproject.ad_manager

import android.os.Bundle
import android.util.Log

import analytics.Analytics
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.tormeto.newfivegproject.activities.HomeActivity

/**
 * The exit interstitial's callback: once the ad closes, or fails to show, the home screen goes on
 * to its exit dialog through callback, and the next ad loads.
 */
class ExitAdListener(
    private val activity: HomeActivity,
    private val callback: (Boolean) -> Unit
) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        callback.invoke(true)
        MyInterstitialAds.reloadAfterHomeAd(activity)
        MyInterstitialAds.isAdShowing = false
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        Log.e("ads_manager", "onAdFailedToShow: ${adError.message}")
        MyInterstitialAds.isAdShowing = false
        callback.invoke(false)
    }

    override fun onAdShowedFullScreenContent() {
        MyInterstitialAds.isAdShowing = true
    }

    override fun onAdImpression() {
        Analytics.getInstance().logEvent(Bundle(), "ad_impression")
    }
}
