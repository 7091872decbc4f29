/*
 * Stores the result of an interstitial load in MyInterstitialAds.interstitialAd: the loaded ad on
 * success, null on failure. A failed load therefore also drops any ad kept from before, and each
 * outcome is logged.
 */
package com.tormeto.newfivegproject.ad_manager

import android.util.Log

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class InterstitialPreloadCallback : InterstitialAdLoadCallback(){
    override fun onAdLoaded(ad: InterstitialAd) {
        Log.d("intersticial_Splash_Ads", "Ad Loaded")
        MyInterstitialAds.interstitialAd = ad

    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        Log.d("intersticial_Splash_Ads", loadAdError.message)
        MyInterstitialAds.interstitialAd = null

    }
}
