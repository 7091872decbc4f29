/*
 * Tracks a full-screen ad: showing sets MyInterstitialAds.isAdShowing, an impression logs
 * analytics, and dismissal notifies the caller and triggers a reload.
 */
package com.tormeto.newfivegproject.ad_manager

import analytics.Analytics
import android.content.Context
import android.os.Bundle
import android.util.Log
import com.google.android.gms.ads.FullScreenContentCallback

open class HomeAdCallback(
    private val context: Context,
    private val callback: (Boolean) -> Unit
) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        // Callback and reload both run before isAdShowing is cleared, so each still sees it true.
        callback.invoke(true)
        MyInterstitialAds.reloadAfterHomeAd(context)
        MyInterstitialAds.isAdShowing = false
    }

    override fun onAdShowedFullScreenContent() {
        MyInterstitialAds.isAdShowing = true
    }

    override fun onAdImpression() {
        Analytics.getInstance().logEvent(Bundle(), "ad_impression")
        Log.d("ads_manager", "onAdsImpressions: ")

    }

}
