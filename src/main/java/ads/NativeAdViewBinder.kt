/*
 * When invoked as a (Boolean) -> Unit, it draws NativeAdLoader.nativeAd into the given
 * FrameLayout, so it can be passed wherever NativeAdListener or FallbackAdListener expect a
 * callback. It uses the onboarding layout but otherwise binds the same headline, body,
 * call-to-action and icon views as loadAndShowNativeAd.
 */
package ads

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.google.android.gms.ads.nativead.NativeAdView

import four4Glte.only.networkmode.forcelte.mode.five5G.R

class NativeAdViewBinder(private val context: Context, private val adViewLayout: FrameLayout) :
    (Boolean) -> Unit {
    /**
     * p1 is ignored. If nativeAd is null nothing changes, so a failed load leaves the container's
     * visibility and children as they were.
     */
    override fun invoke(p1: Boolean) {
        val ad = NativeAdLoader.nativeAd
        if (ad != null) {
            adViewLayout.visibility = View.VISIBLE
            val inflater = LayoutInflater.from(context)
            val adLayout = inflater.inflate(R.layout.small_ad_admob_onboarding, null) as NativeAdView
            adViewLayout.removeAllViews()
            adViewLayout.addView(adLayout)
            adLayout.headlineView = adLayout.findViewById(R.id.ad_headline)
            adLayout.bodyView = adLayout.findViewById(R.id.ad_body)
            adLayout.callToActionView = adLayout.findViewById(R.id.ad_call_to_action)
            adLayout.iconView = adLayout.findViewById(R.id.ad_app_icon)
            (adLayout.headlineView as TextView).text = ad.headline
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
            // The icon collapses when absent, while a missing body or call to action only turns
            // invisible and keeps its space.
            if (ad.icon == null) {
                adLayout.iconView?.visibility = View.GONE
            } else {
                (adLayout.iconView as ImageView).setImageDrawable(ad.icon!!.drawable)
                adLayout.iconView?.visibility = View.VISIBLE
            }
            adLayout.setNativeAd(ad)
        }
    }
}
