/*
 * Only logs, under MAX_INTER, whether a MAX interstitial loaded, with the error code on failure.
 * It keeps no state, and the display, hide, click and display-failure callbacks do nothing.
 */
package ads

import android.util.Log

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError

/**
 * Listens to the MAX interstitial's load only: InterstitialAds asks the ad itself whether it is
 * ready, and sets its own listener before showing it.
 */
class MaxInterLoadListener : MaxAdListener {
    override fun onAdLoaded(ad: MaxAd) {
        Log.d("MAX_INTER", "onAdLoaded")
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        Log.e("MAX_INTER", "onAdLoadFailed: ${error.code}")
    }

    override fun onAdDisplayed(ad: MaxAd) {}
    override fun onAdHidden(ad: MaxAd) {}
    override fun onAdClicked(ad: MaxAd) {}
    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {}
}
