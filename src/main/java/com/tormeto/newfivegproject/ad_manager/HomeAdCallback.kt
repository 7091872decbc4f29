package com.tormeto.newfivegproject.ad_manager

import analytics.Analytics
import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.u_2

class HomeAdCallback(
    private val context: Context,
    private val callback: (Boolean) -> Unit
) : u_2() {
    override fun l() {
        // The callback gets true and runs before the reload starts and before isAdShowing is
        // reset.
        callback.invoke(true)
        MyInterstitialAds.reloadAfterHomeAd(context)
        MyInterstitialAds.isAdShowing = false
    }

    override fun v() {
        MyInterstitialAds.isAdShowing = true
    }

    override fun p() {
        // The event is logged with an empty bundle, so no parameters.
        val params = Bundle()
        Analytics.getInstance().logEvent(params, "ad_impression")
        Log.d("ads_manager", "onAdsImpressions: ")

    }

}
