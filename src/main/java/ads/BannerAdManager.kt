/*
 * Loads an AdMob banner into a caller-supplied FrameLayout, choosing between a fixed-size banner
 * and a collapsible anchored adaptive banner from remote config flags. Both paths share the
 * singleton's adView and adRequest fields, which each call replaces, then clear the container,
 * attach the new view and start the load, with impressions reported to Firebase Analytics.
 */
package ads

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import analytics.Analytics
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.firebase.analytics.FirebaseAnalytics
import config.RemoteConfig
import four4Glte.only.networkmode.forcelte.mode.five5G.R

class BannerAdManager {
    /**
     * Holds the most recent banner and request; a later call overwrites both, so only the newest
     * view is referenced here.
     */
    object BannerLoader {
        private var adView: AdView? = null
        private var adRequest: AdRequest? = null

        fun loadAds(context: Context, container: FrameLayout) {

            // The ads-disabled flag is checked before the collapsible dispatch, so it stops both
            // kinds of banner.
            if (RemoteConfig.getInstance().isAdsDisabled()) {
                return
            }
            if (RemoteConfig.getInstance().getBoolean("isBannerCollapsible", false)) {
                loadCollapsibleAds(context, container)
                return
            }
            Log.e("BANNER_AD", "loadAds:banner sinmple ")
            // Collapsible loads return before reaching this check; loadCollapsibleAds repeats it
            // itself.
            if (RemoteConfig.getInstance().isHackingDetected) return

            adView = AdView(context)
            adView?.setAdSize(AdSize.BANNER)

            adView?.setAdUnitId(context.getString(R.string.AM_BANNER_AD_ID))
            adRequest = AdRequest.Builder().build()
            // Clearing first keeps a single banner in the container across repeated calls.
            container.removeAllViews()
            container.addView(adView)
            adView?.setAdListener(object : AdListener() {
                override fun onAdLoaded() {
                        // The container is shown only once an ad has loaded; a failed load leaves
                        // its visibility as the caller set it.
                        container.visibility = View.VISIBLE
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                }

                override fun onAdImpression() {
                    Analytics.getInstance().logEvent(Bundle(), FirebaseAnalytics.Event.AD_IMPRESSION)
                    Log.d("ads_manager", "onAdsImpressions: ")
                }
            })
            // adRequest was assigned just above, so the non-null assertion holds.
            adView?.loadAd(adRequest!!)
        }

        @SuppressLint("SuspiciousIndentation")
        fun loadCollapsibleAds(context: Context, container: FrameLayout) {
            if (RemoteConfig.getInstance().isAdsDisabled()) {
                return
            }
            Log.e("BANNER_AD", "loadAds:banner collapsilke ")
            if (RemoteConfig.getInstance().isHackingDetected) return

            adView = AdView(context)

            // Unlike the simple banner, the container is shown before any ad arrives.
            container.visibility = View.VISIBLE
            adView?.setAdUnitId(context.getString(R.string.AM_BANNER_Collaspisbke_ID))
            // Anchored adaptive banner sized to the container width, or the screen width
            // while the container has not been laid out yet.
            val displayMetrics = Resources.getSystem().displayMetrics
            var adViewWidth: Int = container.width
            if (adViewWidth <= 0) {
                adViewWidth = displayMetrics.widthPixels
            }
            // Pixels are converted to dp because the adaptive size takes a width in dp; for
            // example 1080 px at density 2.75 gives 392.7, truncated to 392 dp.
            adView?.setAdSize(
                (adViewWidth / displayMetrics.density).toInt().let {
                    AdSize.getPortraitAnchoredAdaptiveBannerAdSize(context, it)
                }
            )

            val extras = Bundle()
            // This network extra asks AdMob for collapsible behaviour with the banner anchored at
            // the bottom.
            extras.putString("collapsible", "bottom")
            adRequest = AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter::class.java, extras).build()
            adView?.adListener = object : AdListener() {
                override fun onAdLoaded() {
                    Log.d("Ads_collapsible_Banner", "onAdLoaded: ")
                    container.visibility = View.VISIBLE
                }

                override fun onAdOpened() {
                    Log.d("Ads_collapsible_Banner", "onAdOpened: ")
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    Log.d("Ads_collapsible_Banner", "onAdLoaded:$error ")
                }

                override fun onAdClosed() {
                    Log.d("Ads_collapsible_Banner", "onAdClosed ")
                }

                override fun onAdImpression() {
                    Analytics.getInstance().logEvent(Bundle(), FirebaseAnalytics.Event.AD_IMPRESSION)

                    Log.d("ads_manager", "onAdsImpressions: ")
                }

            }
            // The listener and request are set before the view is attached and loaded.
            container.removeAllViews()
            container.addView(adView)
            adView?.loadAd(adRequest!!)
        }
    }

}
