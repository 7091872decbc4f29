/*
 * Loads native ads from two SDKs, AdMob through AdLoader and AppLovin MAX through
 * MaxNativeAdLoader, keeps the latest result of each in this singleton's shared fields, and
 * renders one of them into a caller's FrameLayout. The load calls must run first: loadAdmobAd
 * fills nativeAd, and loadMaxAd fills maxNativeAdLoader and, through its listener, maxAd. The
 * renderers only read those fields. showNativeAd and showSmallNativeAd read "NATIVE_PRIORITY" from
 * the remote config prefs to pick which SDK is tried first, and fall back to the other. A
 * successful MAX render starts a new MAX load so that a later show has an ad ready.
 */
package ads

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

import four4Glte.only.networkmode.forcelte.mode.five5G.R

import config.RemoteConfig
import prefs.AppPreferences

object NativeAdHolder {

    /**
     * Replaced on every loadMaxAd call; the MAX renderers render maxAd through whichever loader is
     * stored here.
     */
    private var maxNativeAdLoader: MaxNativeAdLoader? = null
    /**
     * Set only by MaxNativeLoadListener on a successful load and cleared at the start of
     * loadMaxAd, so it stays null while a load is in flight or after a failure.
     */
    private var maxAd: MaxAd? = null

    // MAX Native Load Listener
    private class MaxNativeLoadListener : MaxNativeAdListener() {
        /**
         * Only the MaxAd is kept; the nativeAdView argument is dropped, and the renderers build
         * their own view from a binder.
         */
        override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
            super.onNativeAdLoaded(nativeAdView, ad)
            maxAd = ad
            Log.e("MAX_NATIVE", "loaded ")
        }

        /**
         * A failure is only logged, so maxAd stays null and the show methods fall back to the
         * AdMob path.
         */
        override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError?) {
            Log.e("MAX_NATIVE", "onNativeAdLoadFailed:${error?.code} ")
            super.onNativeAdLoadFailed(adUnitId, error)
        }

        override fun onNativeAdClicked(ad: MaxAd) {
            super.onNativeAdClicked(ad)
        }
    }
    /**
     * The latest AdMob ad, shared by the loaders and renderers; it is null from the start of each
     * load until forNativeAd delivers an ad.
     */
    var nativeAd: com.google.android.gms.ads.nativead.NativeAd? = null
    fun loadAdmobAd(applicationContext: Context, onAdLoad: (Boolean) -> Unit) {
        // Returning here means onAdLoad is never called while ads are disabled.
        if (RemoteConfig.getPrefs().isAdDisabled()) return

        // Dropping the old ad before requesting means any show call made during the load finds no
        // AdMob ad.
        if (nativeAd != null) {
            nativeAd = null
        }

        val AM_NATIVE = applicationContext.getString(R.string.AM_NATIVE)
        val adLoader = AdLoader.Builder(applicationContext,AM_NATIVE)
            .forNativeAd {
                if (it!=null){
                    nativeAd=it
                }

            }
            .withAdListener(object : AdListener() {
                // The callback gets false and nativeAd is left null, so the show methods fall back
                // to MAX.
                override fun onAdFailedToLoad(error: LoadAdError) {
                    onAdLoad(false)
                    Log.e("AM_NATIVE", "onAdError:failed-->${error.code} ")
                }

                override fun onAdClicked() {
                }

                // Closing an ad starts a fresh load with a no-op callback, so a new ad replaces
                // the one that was shown.
                override fun onAdClosed() {
                    loadAdmobAd(applicationContext) { }
                }

                override fun onAdLoaded() {
                    onAdLoad(true)
                    Log.e("AM_NATIVE", "onAdLoaded:native_ad_loaded ")
                }
            })

            .build()

        // The request is asynchronous; results arrive only through the forNativeAd callback and
        // the listener above.
        adLoader.loadAd(AdRequest.Builder().build())

    }
    // MAX Loader
    fun loadMaxAd(context: Context) {
        if (RemoteConfig.getPrefs().isAdDisabled()) return
        // The cast makes an Activity context a precondition; any other Context throws
        // ClassCastException here.
        maxNativeAdLoader = MaxNativeAdLoader("YOUR_MAX_NATIVE_AD_UNIT_ID", context as Activity)
        if (maxAd != null) {
            maxAd = null
        }

        maxNativeAdLoader?.setNativeAdListener(MaxNativeLoadListener())
        // The loader was assigned just above, so the non-null assertion holds at this point.
        maxNativeAdLoader!!.loadAd()

    }

    // ---------------- Renderers ----------------

    object NativeAdRenderer {
        fun renderAdmobBig(
            context: Context,
            fl: FrameLayout,
            nativeAd: NativeAd?
        ) {

            // The guard checks the holder's nativeAd, while the views are filled from the nativeAd
            // parameter; the callers in this object pass the holder's ad.
            NativeAdHolder.nativeAd ?: return
            fl.visibility = View.VISIBLE

            // The view is inflated without a parent and then attached to fl, which replaces
            // whatever ad was shown there before.
            val adView = LayoutInflater.from(context)
                .inflate(R.layout.am_big_native_template, null) as NativeAdView

            fl.removeAllViews()
            fl.addView(adView)
            // The asset views are registered on the NativeAdView so that setNativeAd can link them
            // to the ad.
            adView.mediaView = adView.findViewById(R.id.ad_media)
            adView.headlineView = adView.findViewById(R.id.ad_headline)
            adView.bodyView = adView.findViewById(R.id.ad_body)
            adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
            adView.iconView = adView.findViewById(R.id.ad_app_icon)

            (adView.headlineView as TextView).text = nativeAd?.headline

            nativeAd?.mediaContent?.let { adView.mediaView?.setMediaContent(it) }

            // A missing body or call to action is made INVISIBLE, which keeps its layout space; a
            // missing icon (below) is made GONE, which collapses it.
            if (nativeAd?.body == null) {
                adView.bodyView?.visibility = View.INVISIBLE
            } else {
                adView.bodyView?.visibility = View.VISIBLE
                (adView.bodyView as TextView).text = nativeAd?.body
            }

            if (nativeAd?.callToAction == null) {
                adView.callToActionView?.visibility = View.INVISIBLE
            } else {
                adView.callToActionView?.visibility = View.VISIBLE
                (adView.callToActionView as TextView).text = nativeAd?.callToAction
            }

            if (nativeAd?.icon == null) {
                adView.iconView?.visibility = View.GONE
            } else {
                (adView.iconView as ImageView).setImageDrawable(nativeAd?.icon?.drawable)
                adView.iconView?.visibility = View.VISIBLE
            }
            // setNativeAd runs last, after every asset view has been registered and filled.
            nativeAd?.let { adView.setNativeAd(it) }


        }


        /**
         * Follows the same steps as renderAdmobBig with the small layout, which registers no media
         * view.
         */
        fun renderAdmobSmall(context: Context, fl: FrameLayout, nativeAd: NativeAd?) {

            NativeAdHolder.nativeAd ?: return
            fl.visibility = android.view.View.VISIBLE

            // Get your custom native ad view layout
            val adView = LayoutInflater.from(context)
                .inflate(R.layout.small_ad_admob, null) as NativeAdView

            fl.removeAllViews()
            fl.addView(adView)

            adView.headlineView = adView.findViewById(R.id.ad_headline)
            adView.bodyView = adView.findViewById(R.id.ad_body)
            adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
            adView.iconView = adView.findViewById(R.id.ad_app_icon)

            // Populate the ad view with the ad data.
            (adView.headlineView as TextView).text = nativeAd?.headline

            if (nativeAd?.body == null) {
                adView.bodyView?.visibility = android.view.View.INVISIBLE
            } else {
                adView.bodyView?.visibility = android.view.View.VISIBLE
                (adView.bodyView as TextView).text = nativeAd?.body
            }

            if (nativeAd?.callToAction == null) {
                adView.callToActionView?.visibility = android.view.View.INVISIBLE
            } else {
                adView.callToActionView?.visibility = android.view.View.VISIBLE
                (adView.callToActionView as TextView).text = nativeAd?.callToAction
            }

            if (nativeAd?.icon == null) {
                adView.iconView?.visibility = android.view.View.GONE
            } else {
                (adView.iconView as ImageView).setImageDrawable(nativeAd?.icon!!.drawable)
                adView.iconView?.visibility = View.VISIBLE
            }
            nativeAd?.let { adView.setNativeAd(it) }


        }


        // ---------------- Show Native Ad ----------------

        fun showNativeAd(context: Context, frameLayout: FrameLayout) {
            val prefs = RemoteConfig.getPrefs()
            // If the key is missing, the default "f" selects the MAX-first branch.
            var nativePriority: String? = "f"
            try {
                nativePriority = prefs.sharedPreferences.getString("NATIVE_PRIORITY", "f")
            } catch (e: ClassCastException) {
                // Stored value is not a String; keep the default
                AppPreferences.logTypeMismatch("NATIVE_PRIORITY", "String", e)
            }
            // For example, with priority "a" and nativeAd null, the MAX renderer runs; if maxAd is
            // also null, nothing is rendered and the frame keeps its old contents.
            if (nativePriority == "a") {
                if (nativeAd != null) renderAdmobBig(context, frameLayout, nativeAd!!)
                else renderMaxNativeAd(context, frameLayout)
            } else {
                // With any value other than "a" and maxAd null, renderAdmobBig runs and returns at
                // once if nativeAd is also null.
                if (maxAd != null) renderMaxNativeAd(context, frameLayout)
                else renderAdmobBig(context, frameLayout, nativeAd)
            }
        }

        fun renderMaxNativeAd(context: Context, fl: FrameLayout) {

            // The binder maps the MAX ad's assets to view ids in max_native_ad_view; the loader
            // fills those views during render.
            val nativeAdViewBinder = MaxNativeAdViewBinder.Builder(R.layout.max_native_ad_view)
                .setTitleTextViewId(R.id.ad_title_view)
                .setBodyTextViewId(R.id.ad_body_view)
                .setAdvertiserTextViewId(R.id.ad_advertiser_view)
                .setIconImageViewId(R.id.ad_icon_view)
                .setMediaContentViewGroupId(R.id.ad_media_view)
                .setOptionsContentViewGroupId(R.id.ad_options_view)
                .setCallToActionButtonId(R.id.ad_cta_view)
                .build()

            val maxNativeAdView = MaxNativeAdView(nativeAdViewBinder, context)

            // Nothing happens when either the loader or the ad is null.
            maxNativeAdLoader?.let { loader ->
                maxAd?.let {
                    // The frame is touched only when render returns true.
                    if (loader.render(
                            maxNativeAdView,
                            it
                        )
                    ) {
                        fl.removeAllViews()
                        fl.visibility = View.VISIBLE
                        fl.addView(maxNativeAdView)
                        // Reloading clears maxAd until the new load finishes, so the ad just shown
                        // is not offered again.
                        loadMaxAd(context)
                    }
                }
            }
        }

        // MAX Small Ad
        private fun renderMaxSmallAd(context: Context, fl: FrameLayout) {

            val prefs = RemoteConfig.getPrefs()
            // This default is used when "AD_CTA_COLOR" is absent or stored with another type.
            var color: String? = "#63D7B4"
            try {
                color = prefs.sharedPreferences.getString("AD_CTA_COLOR", "#63D7B4")
            } catch (e: ClassCastException) {
                // Stored value is not a String; keep the default
                AppPreferences.logTypeMismatch("AD_CTA_COLOR", "String", e)
            }


            val nativeAdViewBinder = MaxNativeAdViewBinder.Builder(R.layout.max_ad_native_ad_small)
                .setTitleTextViewId(R.id.ad_title_view)
                .setBodyTextViewId(R.id.ad_body_view)
                .setIconImageViewId(R.id.ad_icon_view)
                .setCallToActionButtonId(R.id.ad_cta_view)
                .setOptionsContentViewGroupId(R.id.ad_options_view)
                .build()

            val maxNativeAdView = MaxNativeAdView(nativeAdViewBinder, context)

            maxAd?.let {
                if (maxNativeAdLoader?.render(
                        maxNativeAdView,
                        it
                    ) == true
                ) {
                    // Color.parseColor throws IllegalArgumentException for a string it cannot
                    // parse, so the remote value must be a valid color string such as "#63D7B4".
                    maxNativeAdView.callToActionButton.setBackgroundColor(Color.parseColor(color))
                    fl.removeAllViews()
                    fl.addView(maxNativeAdView)
                    // As in renderMaxNativeAd, a new MAX load follows each successful render.
                    loadMaxAd(context)
                }
            }
        }

        // Show Native Ad

        fun showSmallNativeAd(context: Context, fl: FrameLayout) {
            val prefs = RemoteConfig.getPrefs()
            var nativePriority: String? = "f"
            try {
                nativePriority = prefs.sharedPreferences.getString("NATIVE_PRIORITY", "f")
            } catch (e: ClassCastException) {
                // Stored value is not a String; keep the default
                AppPreferences.logTypeMismatch("NATIVE_PRIORITY", "String", e)
            }
            // Uses the same priority rule as showNativeAd, but with the small AdMob and MAX
            // layouts.
            if (nativePriority == "a") {
                 if (nativeAd != null) renderAdmobSmall(context, fl, nativeAd = nativeAd!!)
                else renderMaxSmallAd(context, fl)
            } else
                if (maxAd != null)  renderMaxSmallAd(context, fl)
                else renderAdmobSmall(context, fl, nativeAd)
        }
    }
}
