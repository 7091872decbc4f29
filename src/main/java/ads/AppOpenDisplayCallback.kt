package ads

import android.os.Bundle
import android.util.Log

import androidx.fragment.app.u_2

import com.tormeto.newfivegproject.ad_manager.AppOpenManager

import analytics.Analytics

class AppOpenDisplayCallback(private val appOpenManager: AppOpenManager) :
    u_2() {
    override fun l() {
        // Set the ad reference to null so you don't show the ad a second time.
        AppOpenManager.appOpenAd = null
        Log.i("app_ad_log", "Ad dismissed.")
    }

    /**
     * appOpenAd is not cleared on a show failure, so the same ad stays available for another
     * attempt.
     */
    override fun n(adError: g6.b_2) {
        // Ad failed to show.
        Log.i("app_ad_log", "Ad failed to show: ${adError.b}")
    }

    override fun v() {
        // Ad showed fullscreen content.
        Log.i("app_ad_log", "Ad showed.")
    }

    /**
     * Logged under the same "ad_impression" event as native ad impressions.
     */
    override fun p() {
        // Ad recorded an impression.
        Analytics.getInstance().logEvent(Bundle(), "ad_impression")
        Log.i("app_ad_log", "Ad impression.")
    }
}
