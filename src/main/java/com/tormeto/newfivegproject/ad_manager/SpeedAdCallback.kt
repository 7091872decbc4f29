package com.tormeto.newfivegproject.ad_manager

import analytics.Analytics
import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.u_2
import com.tormeto.newfivegproject.activities.SpeedActivity

class SpeedAdCallback(
    activity: SpeedActivity,
    private val callback: (Boolean) -> Unit,
) : u_2() {
    /**
     * This field holds the SpeedActivity for as long as this callback stays reachable.
     */
    private val context: Context = activity

    override fun l() {
        // The callback runs first, then the reload, then isAdShowing is reset.
        callback.invoke(true)
        MyInterstitialAds.reloadAfterSpeedAd(context)
        MyInterstitialAds.isAdShowing = false
    }

    override fun v() {
        MyInterstitialAds.isAdShowing = true
    }

    override fun p() {
        val params = Bundle()
        Analytics.getInstance().logEvent(params, "ad_impression")
        Log.d("ads_manager", "onAdsImpressions: ")

    }

}
