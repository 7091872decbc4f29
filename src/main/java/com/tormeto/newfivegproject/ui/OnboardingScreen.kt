/*
 * Shows an onboarding video from a raw resource and, when remote config allows it, loads a native
 * ad, then sends the user on to HomeActivity. The loaded ad is stored in the shared
 * NativeAdLoader.nativeAd field rather than on this activity. If it is needed, FallbackAdListener
 * receives the binder for the bottom container. Both the "get started" tap and the back button
 * finish this activity after starting HomeActivity, so it does not stay on the back stack.
 */
package com.tormeto.newfivegproject.ui

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity

import com.tormeto.newfivegproject.activities.HomeActivity
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest

import four4Glte.only.networkmode.forcelte.mode.five5G.R

import config.RemoteConfig
import ads.NativeAdLoader
import ads.NativeAdViewBinder
import ads.FallbackAdListener
import app.home.SystemBarsHelper
import app.home.VideoPreparedListener
import ui.VideoLayoutBinding

class OnboardingScreen : AppCompatActivity() {

    companion object {
        @JvmField
        val DEFAULT_FLAG = 0
    }

    private val binding: VideoLayoutBinding by lazy {
        VideoLayoutBinding.inflate(layoutInflater)
    }

    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(binding.root)
        // The android.resource URI plays the bundled video directly from the APK, with no copy to
        // storage first.
        binding.videoview.setVideoURI(Uri.parse("android.resource://" + packageName + "/" + R.raw.onboarding_video))
        binding.videoview.setOnPreparedListener(VideoPreparedListener(this))

        val adId = getString(R.string.AM_VIDEO_NATIVE)
        val nativeContainer = binding.nativeadContainerBottom
        // When adsShouldDisplay is false or missing, the container is hidden. When ads should
        // display but the user is ad-free, the container is left as it is.
        if (!RemoteConfig.getInstance().getBoolean("adsShouldDisplay", false)) {
            nativeContainer.visibility = View.GONE
        } else if (!RemoteConfig.getInstance().isAdFree()) {
            val viewBinder = NativeAdViewBinder(this, nativeContainer)
            if (!RemoteConfig.getInstance().isAdFree()) {
                if (NativeAdLoader.nativeAd != null) {
                    // The earlier ad is cleared first, so a stale ad cannot stand in for this
                    // request while the new one loads.
                    NativeAdLoader.nativeAd = null
                }
                val builder = AdLoader.Builder(this, adId)
                // A successful load only stores the ad in the shared field. Nothing in this method
                // binds it to a view.
                builder.forNativeAd { nativeAd -> NativeAdLoader.nativeAd = nativeAd }
                builder.withAdListener(FallbackAdListener(viewBinder))
                val adLoader = builder.build()
                adLoader.loadAd(AdRequest.Builder().build())
            }
        }

        window.statusBarColor = Color.TRANSPARENT
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On API 30 and above, the system bars are set up by SystemBarsHelper. Older versions
            // use FLAG_LAYOUT_NO_LIMITS so the layout can extend under the bars.
            SystemBarsHelper.configure(window)
        } else {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            )
        }

        binding.getStartedText.setOnClickListener {
            startActivity(Intent(this, HomeActivity::class.java))
            finish()
        }
    }

    override fun onBackPressed() {
        val homeIntent = Intent(this, HomeActivity::class.java)
        // Back opens HomeActivity instead of returning to the previous screen.
        startActivity(homeIntent)
        finish()
    }
}
