/*
 * Loads AdMob native ads into two shared slots: nativeAd for an inline ad drawn into a caller's
 * FrameLayout, and exitAd for a separately requested exit ad. Each load first checks remote-config
 * flags, then clears its slot and registers a forNativeAd handler that fills it. A listener then
 * reacts to the load result. For the inline ad, NativeAdListener calls the local drawing function,
 * which reads nativeAd; NativeAdViewBinder reads the same field. The exit ad's listener reports
 * success or failure to the caller and starts a fresh exit-ad load on each impression.
 */
package ads

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

import four4Glte.only.networkmode.forcelte.mode.five5G.R

import analytics.Analytics
import config.RemoteConfig

object NativeAdLoader {
    /**
     * Shared with NativeAdViewBinder and replaced by every loadAndShowNativeAd call, so a later
     * load overwrites the ad an earlier caller would draw.
     */
    var nativeAd: NativeAd? = null
    var exitAd: NativeAd? = null

    object Launcher {
        fun loadAndShowNativeAd(context: Context, adId: String, adViewLayout: FrameLayout) {

            // When adsShouldDisplay is false or absent, the container is hidden; the ad-free check
            // below returns without touching visibility.
            if (!RemoteConfig.getInstance().getBoolean("adsShouldDisplay", false)) {
                adViewLayout.visibility = View.GONE
                return
            }

            if (RemoteConfig.getInstance().isAdFree()) {
                return
            }
            // success is ignored. What gets drawn depends only on nativeAd, which forNativeAd's handler
            // sets, so a load that fails after clearing nativeAd draws nothing.
            fun displayAdIfLoaded(success: Boolean) {
                val ad = nativeAd
                if (ad != null) {
                    adViewLayout.visibility = View.VISIBLE
                    val inflater = LayoutInflater.from(context)
                    // The layout is inflated without a parent, and removeAllViews leaves it as the
                    // container's only child, so repeated loads don't stack ads.
                    val adLayout = inflater.inflate(R.layout.small_ad_admob, null) as NativeAdView
                    adViewLayout.removeAllViews()
                    adViewLayout.addView(adLayout)
                    adLayout.headlineView = adLayout.findViewById(R.id.ad_headline)
                    adLayout.bodyView = adLayout.findViewById(R.id.ad_body)
                    adLayout.callToActionView = adLayout.findViewById(R.id.ad_call_to_action)
                    adLayout.iconView = adLayout.findViewById(R.id.ad_app_icon)
                    (adLayout.headlineView as TextView).text = ad.headline

                    // A missing body or call to action keeps its space (INVISIBLE), while a
                    // missing icon collapses (GONE).
                    if (ad.body == null) {
                        adLayout.bodyView?.visibility = View.INVISIBLE
                    } else {
                        adLayout.bodyView?.visibility = View.VISIBLE
                        (adLayout.bodyView as TextView).text = ad.body
                    }

                    if (ad.callToAction == null) {
                        adLayout.callToActionView?.visibility = View.INVISIBLE
                    } else {
                        adLayout.callToActionView?.visibility = View.VISIBLE
                        (adLayout.callToActionView as TextView).text = ad.callToAction
                    }

                    if (ad.icon == null) {
                        adLayout.iconView?.visibility = View.GONE
                    } else {
                        (adLayout.iconView as ImageView).setImageDrawable(ad.icon!!.drawable)
                        adLayout.iconView?.visibility = View.VISIBLE
                    }
                    // This call comes last, after every asset view has been assigned and filled.
                    adLayout.setNativeAd(ad)
                }
            }

            if (!RemoteConfig.getInstance().isAdFree()) {
                if (nativeAd != null) {
                    nativeAd = null
                }

                // builds the native ad loader for this ad unit
                val builder = AdLoader.Builder(context, adId)
                    .forNativeAd { ad ->
                        nativeAd = ad
                    }

                val nativeAdListener = NativeAdListener { displayAdIfLoaded(it) }
                builder.withAdListener(nativeAdListener)
                val adLoader: AdLoader = builder.build()
                val adRequest = AdRequest.Builder().build()
                adLoader.loadAd(adRequest)
            }
        }

        fun loadExitAd(context: Context, callback: (Boolean) -> Unit) {
            // This is gated by isAppOpenDisplay, not adsShouldDisplay; when that flag is off or
            // the user is ad-free, callback is never invoked.
            if (!RemoteConfig.getInstance().getBoolean("isAppOpenDisplay", false)) {
                return
            }

            if (RemoteConfig.getInstance().isAdFree()) {
                return
            }

            if (exitAd != null) {
                exitAd = null
            }
            val adId = context.getString(R.string.AM_NATIVE_EXIT)
            val builder = AdLoader.Builder(context, adId)
                .forNativeAd { ad ->
                    exitAd = ad
                }

            val nativeAdListener = object : AdListener() {
                override fun onAdImpression() {
                    // load the next exit ad once this one has been shown
                    loadExitAd(context, NoOpBooleanCallback)
                    Analytics.getInstance().logEvent(Bundle(), "ad_impression")
                    Log.d("ads_manager", "onAdsImpressions: ")
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    // As with NativeAdListener, callback gets false on failure and true on a
                    // successful load.
                    callback(false)
                    Log.e("AM_NATIVE", "onAdError:failed-->${error.code} ")
                }

                override fun onAdLoaded() {
                    callback(true)
                    Log.e("AM_NATIVE", "onAdLoaded:native_ad_loaded ")
                }

                override fun onAdClicked() {}
            }
            builder.withAdListener(nativeAdListener)
            val adLoader: AdLoader = builder.build()
            val adRequest = AdRequest.Builder().build()
            adLoader.loadAd(adRequest)

        }
    }

}
