/*
 * Overrides only the failure to show: it logs, clears the shared on-screen flag and reports false,
 * leaving every other event to HomeAdCallback.
 */
package com.tormeto.newfivegproject.ad_manager

import android.util.Log

import com.google.android.gms.ads.AdError
import com.tormeto.newfivegproject.activities.HomeActivity

/**
 * The exit interstitial's callback: HomeAdCallback's, and when the ad fails to show, the home
 * screen still goes on to its exit dialog through callback.
 */
class ExitAdListener(
    activity: HomeActivity,
    private val callback: (Boolean) -> Unit
) : HomeAdCallback(activity, callback) {
    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        Log.e("ads_manager", "onAdFailedToShow: ${adError.message}")
        // Cleared so that a later show request and app-open loading are not blocked by an ad that
        // never appeared.
        MyInterstitialAds.isAdShowing = false
        callback.invoke(false)
    }
}
