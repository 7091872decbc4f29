package ads

import android.content.Context
import android.os.Bundle
import android.os.RemoteException
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.google.android.gms.ads.nativead.NativeAdView

import four4Glte.only.networkmode.forcelte.mode.five5G.R

import g6.k_2

import m6.a3_2
import m6.g0_2
import m6.j_2
import m6.n_2
import m6.p_2
import m6.r3_2
import m6.z2_2

import r7.m10
import r7.oy

import analytics.Analytics
import config.RemoteConfig

/**
 * Holds the latest native and exit ads in shared fields. Each load clears its own field first, so
 * readers see null until a new ad arrives.
 */
object NativeAdLoader {
    var nativeAd: v6.a_2? = null
    var exitAd: v6.a_2? = null

    object Launcher {
        fun loadAndShowNativeAd(context: Context, adId: String, adViewLayout: FrameLayout) {

            // With adsShouldDisplay off, the container is hidden. Ad-free mode returns without
            // changing its visibility.
            if (!RemoteConfig.getInstance().getBoolean("adsShouldDisplay", false)) {
                adViewLayout.visibility = View.GONE
                return
            }

            if (RemoteConfig.getInstance().isAdFree()) {
                return
            }
            // success is ignored. What gets drawn depends only on nativeAd, which the m10 handler
            // sets, so a load that fails after clearing nativeAd draws nothing.
            fun displayAdIfLoaded(success: Boolean) {
                val ad = nativeAd
                if (ad != null) {
                    adViewLayout.visibility = View.VISIBLE
                    val inflater = LayoutInflater.from(context)
                    // Inflated with a null parent, so the root's layout attributes are dropped.
                    // The FrameLayout applies its defaults on addView.
                    val adLayout = inflater.inflate(R.layout.small_ad_admob, null) as NativeAdView
                    adViewLayout.removeAllViews()
                    adViewLayout.addView(adLayout)
                    adLayout.headlineView = adLayout.findViewById(R.id.ad_headline)
                    adLayout.bodyView = adLayout.findViewById(R.id.ad_body)
                    adLayout.callToActionView = adLayout.findViewById(R.id.ad_call_to_action)
                    adLayout.iconView = adLayout.findViewById(R.id.ad_app_icon)
                    (adLayout.headlineView as TextView).text = ad.c()

                    // A missing body or call to action becomes INVISIBLE and keeps its space. A
                    // missing icon becomes GONE and collapses.
                    if (ad.a() == null) {
                        adLayout.bodyView?.visibility = View.INVISIBLE
                    } else {
                        adLayout.bodyView?.visibility = View.VISIBLE
                        (adLayout.bodyView as TextView).text = ad.a()
                    }

                    if (ad.b() == null) {
                        adLayout.callToActionView?.visibility = View.INVISIBLE
                    } else {
                        adLayout.callToActionView?.visibility = View.VISIBLE
                        (adLayout.callToActionView as TextView).text = ad.b()
                    }

                    if (ad.d() == null) {
                        adLayout.iconView?.visibility = View.GONE
                    } else {
                        (adLayout.iconView as ImageView).setImageDrawable(ad.d()!!.b)
                        adLayout.iconView?.visibility = View.VISIBLE
                    }
                    // Called only after every child view is assigned and filled.
                    adLayout.setNativeAd(ad)
                }
            }

            if (!RemoteConfig.getInstance().isAdFree()) {
                if (nativeAd != null) {
                    // Clears the previous ad so a failed request cannot redraw stale content.
                    nativeAd = null
                }

                // builds the native ad loader for this ad unit
                val adManager: n_2 = p_2.f.b
                val builder = j_2(adManager, context, adId, oy()).d(context, false) as g0_2

                try {
                    builder.K1(m10 { ad ->
                        nativeAd = ad
                    })
                } catch (e: RemoteException) {
                    q6.l_2.h("Failed to add google native ad listener", e)
                }

                val nativeAdListener = NativeAdListener { displayAdIfLoaded(it) }
                try {
                    builder.b4(r3_2(nativeAdListener))
                } catch (e: RemoteException) {
                    q6.l_2.h("Failed to set AdListener.", e)
                }
                // If building fails, a loader over z2_2(a3_2()) is created so the request below
                // always has a loader to run on.
                val adLoader: g6.e_2 = try {
                    g6.e_2(context, builder.c())
                } catch (e: RemoteException) {
                    q6.l_2.e("Failed to build AdLoader.", e)
                    g6.e_2(context, z2_2(a3_2()))
                }
                val adRequest = g6.f_2(g6.f_2.a_2())
                adLoader.a(adRequest)
            }
        }

        /**
         * Returns early when isAppOpenDisplay is off or the app is ad-free, and callback is not
         * called in either case.
         */
        fun loadExitAd(context: Context, callback: (Boolean) -> Unit) {
            if (!RemoteConfig.getInstance().getBoolean("isAppOpenDisplay", false)) {
                return
            }

            if (RemoteConfig.getInstance().isAdFree()) {
                return
            }

            if (exitAd != null) {
                // Cleared before the request, so exitAd stays null until the new ad arrives.
                exitAd = null
            }
            val adId = context.getString(R.string.AM_NATIVE_EXIT)
            val adManager: n_2 = p_2.f.b
            val builder = j_2(adManager, context, adId, oy()).d(context, false) as g0_2

            try {
                builder.K1(m10 { ad ->
                    exitAd = ad
                })
            } catch (e: RemoteException) {
                q6.l_2.h("Failed to add google native ad listener", e)
            }

            // Each impression starts another loadExitAd with NoOpBooleanCallback, so the reload's
            // result is ignored.
            val nativeAdListener = object : g6.d_2() {
                override fun d() {
                    // load the next exit ad once this one has been shown
                    loadExitAd(context, NoOpBooleanCallback)
                    Analytics.getInstance().logEvent(Bundle(), "ad_impression")
                    Log.d("ads_manager", "onAdsImpressions: ")
                }

                override fun b(p0: k_2) {
                    callback(false)
                    Log.e("AM_NATIVE", "onAdError:failed-->${p0.a} ")
                }

                override fun e() {
                    callback(true)
                    Log.e("AM_NATIVE", "onAdLoaded:native_ad_loaded ")
                }

                override fun a() {}
            }
            try {
                builder.b4(r3_2(nativeAdListener))
            } catch (e: RemoteException) {
                q6.l_2.h("Failed to set AdListener.", e)
            }
            val adLoader: g6.e_2 = try {
                g6.e_2(context, builder.c())
            } catch (e: RemoteException) {
                q6.l_2.e("Failed to build AdLoader.", e)
                g6.e_2(context, z2_2(a3_2()))
            }
            val adRequest = g6.f_2(g6.f_2.a_2())
            adLoader.a(adRequest)

        }
    }

}
