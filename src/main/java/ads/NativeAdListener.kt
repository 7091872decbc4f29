package ads

import android.os.Bundle
import android.util.Log

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

import analytics.Analytics

/**
 * Forwards the load result to callback: false from onAdFailedToLoad() and true from onAdLoaded().
 * onAdImpression() only logs an impression and does not call callback.
 */
class NativeAdListener(private val callback: (Boolean) -> Unit) : AdListener() {
    override fun onAdFailedToLoad(error: LoadAdError) {
        callback(false)
        Log.e("AM_NATIVE", "onAdError:failed-->${error.code} ")
    }

    override fun onAdImpression() {
        Analytics.getInstance().logEvent(Bundle(), "ad_impression")
        Log.d("ads_manager", "onAdsImpressions: ")
    }

    override fun onAdLoaded() {
        callback(true)
        Log.e("AM_NATIVE", "onAdLoaded:native_ad_loaded ")
    }

    override fun onAdClicked() {}
}
