package com.tormeto.newfivegproject.ad_manager

import android.app.Activity
import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Receiver must be an Activity or the cast throws; a null interstitialAd shows nothing.
 */
suspend fun Context.showGiftAds() {
    delay(2000)
    withContext(Dispatchers.Main) {
        MyInterstitialAds.dismissLoading(this@showGiftAds)
        MyInterstitialAds.interstitialAd?.show(this@showGiftAds as Activity)
    }
}
