package ads

import android.os.Bundle
import android.util.Log

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

import com.tormeto.newfivegproject.ad_manager.AppOpenManager

import analytics.Analytics

class AppOpenDisplayCallback(private val appOpenManager: AppOpenManager) :
    FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        // Set the ad reference to null so you don't show the ad a second time.
        AppOpenManager.appOpenAd = null
        Log.i("app_ad_log", "Ad dismissed.")
    }

    /**
     * appOpenAd is not cleared on a show failure, so the same ad stays available for another
     * attempt.
     */
    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        // Ad failed to show.
        Log.i("app_ad_log", "Ad failed to show: ${adError.message}")
    }

    override fun onAdShowedFullScreenContent() {
        // Ad showed fullscreen content.
        Log.i("app_ad_log", "Ad showed.")
    }

    /**
     * Logged under the same "ad_impression" event as native ad impressions.
     */
    override fun onAdImpression() {
        // Ad recorded an impression.
        Analytics.getInstance().logEvent(Bundle(), "ad_impression")
        Log.i("app_ad_log", "Ad impression.")
    }
}
