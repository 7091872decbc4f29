/*
 * Mirrors HomeAdCallback for a SpeedActivity: dismissal reports true, reloads via
 * reloadAfterHomeAd, then clears isAdShowing; showing sets that flag; impressions log an analytics
 * event with an empty Bundle.
 */
package com.tormeto.newfivegproject.ad_manager

import analytics.Analytics
import android.content.Context
import android.os.Bundle
import android.util.Log
import com.google.android.gms.ads.FullScreenContentCallback
import com.tormeto.newfivegproject.activities.SpeedActivity

class SpeedAdCallback(
    activity: SpeedActivity,
    private val callback: (Boolean) -> Unit,
) : FullScreenContentCallback() {
    /**
     * Only this Context reference to the activity is kept, and it is used for the reload on
     * dismissal.
     */
    private val context: Context = activity

    override fun onAdDismissedFullScreenContent() {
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
