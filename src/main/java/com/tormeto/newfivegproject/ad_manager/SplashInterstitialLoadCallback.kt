/*
 * Reports a splash interstitial load to a SplashActivity.AdCheckCallback, passing true on success
 * or false on failure. On success it first stores the ad in
 * MyInterstitialAds.splashInterstitialAd, so the callback can read it.
 */
package com.tormeto.newfivegproject.ad_manager

import android.util.Log

import com.tormeto.newfivegproject.activities.SplashActivity
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class SplashInterstitialLoadCallback(

    private val callback: SplashActivity.AdCheckCallback
) : InterstitialAdLoadCallback() {
    override fun onAdLoaded(ad: InterstitialAd) {
            Log.d(
                "intersticial_Splash_Ads", "Ad Loaded"
            )
            MyInterstitialAds.splashInterstitialAd = ad
            callback.invoke(true)
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        // On failure the callback runs before the slot is cleared, so code it triggers at once may
        // still see an earlier splash ad.
        callback.invoke(false)
        Log.d(
            "intersticial_Splash_Ads", loadAdError.message
        )
        MyInterstitialAds.splashInterstitialAd = null
    }
}
