package ads

import android.os.Bundle
import android.util.Log

import g6.k_2

import analytics.Analytics

/**
 * Forwards the load result to callback: false from b() and true from e(). d() only logs an
 * impression and does not call callback.
 */
class NativeAdListener(private val callback: (Boolean) -> Unit) : g6.d_2() {
    override fun b(p0: k_2) {
        callback(false)
        Log.e("AM_NATIVE", "onAdError:failed-->${p0.a} ")
    }

    override fun d() {
        Analytics.getInstance().logEvent(Bundle(), "ad_impression")
        Log.d("ads_manager", "onAdsImpressions: ")
    }

    override fun e() {
        callback(true)
        Log.e("AM_NATIVE", "onAdLoaded:native_ad_loaded ")
    }

    override fun a() {}
}
