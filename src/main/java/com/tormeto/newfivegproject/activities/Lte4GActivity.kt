/*
 * Shows live upload and download traffic for the whole device and places ads according to remote
 * config flags. onCreate reads RemoteConfig first. When the app is ad-free, all three ad
 * containers are hidden. Otherwise a native ad goes into the top or bottom container, and a
 * collapsible or plain banner goes into the banner container. A coroutine loop then samples the
 * TrafficStats totals once per second and turns the change since the previous sample into text
 * through formatBytes. The back button and system back both pass through an optional interstitial
 * before finishing, and onDestroy cancels the loop.
 */
package com.tormeto.newfivegproject.activities

import android.net.TrafficStats
import android.os.Bundle
import android.util.Log
import android.view.View
import com.tormeto.newfivegproject.ad_manager.MyInterstitialAds
import base.BaseActivity
import config.RemoteConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import ads.BannerAdManager
import ads.NativeAdLoader
import app.callbacks.ActionClickListener
import ui.Lte4GActivityBinding

class Lte4GActivity : BaseActivity() {
    private lateinit var binding: Lte4GActivityBinding
    /**
     * These baseline totals are taken when the object is constructed, so the first tick reports
     * bytes counted since then; each tick replaces them with the newest totals.
     */
    private var lastRxBytes = TrafficStats.getTotalRxBytes()
    private var lastTxBytes = TrafficStats.getTotalTxBytes()
    /**
     * Holds the sampling loop so it can be cancelled again in onDestroy.
     */
    private var job: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = Lte4GActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (RemoteConfig.getInstance().isAdFree()) {
            binding.framelayoutAdsTop.visibility = View.GONE
            binding.framelayoutAdsBottom.visibility = View.GONE
            binding.framelayoutCollapsibleBanner.visibility = View.GONE
        } else {
            val adID = if (SplashActivity.splashPending) {
                Log.d("appFlow", "onCreateView: Debug")
                "ca-app-pub-3940256099942544/2247696110"
            } else {
                "ca-app-pub-0000000000000000/0000000000"
            }
            // When the flag is true the top container is shown and the bottom one hidden; when it
            // is false or absent the reverse holds, so exactly one native container is visible.
            if (RemoteConfig.getInstance().getBoolean("isLte4GActivityNativeTop", false)) {
                binding.framelayoutAdsTop.visibility = View.VISIBLE
                binding.framelayoutAdsBottom.visibility = View.GONE
                NativeAdLoader.Launcher.loadAndShowNativeAd(this, adID, binding.framelayoutAdsTop)
            } else {
                binding.framelayoutAdsTop.visibility = View.GONE
                binding.framelayoutAdsBottom.visibility = View.VISIBLE
                NativeAdLoader.Launcher.loadAndShowNativeAd(
                    this, adID, binding.framelayoutAdsBottom
                )
            }
            if (RemoteConfig.getInstance().getBoolean("isBannerCollapsible", false)) {
                BannerAdManager.BannerLoader.loadCollapsibleAds(
                    this, binding.framelayoutCollapsibleBanner
                )
            } else {
                BannerAdManager.BannerLoader.loadAds(this, binding.framelayoutCollapsibleBanner)
            }
        }

        binding.backBtn.setOnClickListener {
            // With adsShouldDisplay true, finish runs only from the interstitial's completion
            // callback, so the screen stays open until the ad flow ends; onBackPressed follows the
            // same rule.
            if (RemoteConfig.getInstance().getBoolean("adsShouldDisplay", false)) {
                MyInterstitialAds.showInterstitialAd(this) {
                    finish()
                }
            } else {
                finish()
            }
        }

        binding.btnAndroid10Above.setOnClickListener(
            ActionClickListener(
                this,
                1
            )
        )
        job?.cancel()

        // Refreshes the upload and download traffic once per second
        job = CoroutineScope(Dispatchers.IO).launch {
            while (isActive) {
                // Counter reads, updates to the stored totals and view writes all happen on the
                // main thread, so lastRxBytes and lastTxBytes are touched only there while the IO
                // loop just paces the ticks.
                CoroutineScope(Dispatchers.Main).launch {
                    val currentRx = TrafficStats.getTotalRxBytes()
                    val currentTx = TrafficStats.getTotalTxBytes()
                    // This is the change over about one second: totals of 5,000,000 and then
                    // 5,300,000 give 300,000 bytes, which is shown as 292.97 KB.
                    val rxSpeed = currentRx - lastRxBytes
                    val txSpeed = currentTx - lastTxBytes
                    lastRxBytes = currentRx
                    lastTxBytes = currentTx
                    binding.txtUploadingSpeed.text = formatBytes(this@Lte4GActivity, txSpeed)
                    binding.txtDownloadingSpeed.text = formatBytes(this@Lte4GActivity, rxSpeed)
                }
                delay(1000L)
            }
        }
    }

    companion object {
        const val DEBUG_MODE = 0

        @JvmStatic
        fun formatBytes(activity: Lte4GActivity, bytes: Long): String {
            val kb = bytes / 1024.0
            val mb = kb / 1024.0
            val gb = mb / 1024.0
            return when {
                gb >= 1 -> String.format("%.2f GB", gb)
                mb >= 1 -> String.format("%.2f MB", mb)
                kb >= 1 -> String.format("%.2f KB", kb)
                else -> String.format("%d bytes", bytes)
            }
        }
    }

    /**
     * Interstitial completion callback that finishes the activity whatever Boolean it receives.
     */
    private class FinishActivityCallback(private val activity: Lte4GActivity) : (Boolean) -> Unit {
        override fun invoke(value: Boolean) {
            activity.finish()
        }
    }

    override fun onBackPressed() {
        Log.d("isGiftClicked", "onBackPressed isGiftClicked->:false")
        if (RemoteConfig.getInstance().getBoolean("adsShouldDisplay", false)) {
            MyInterstitialAds.showInterstitialAd(this, FinishActivityCallback(this))
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        // The per-second loop started in onCreate ends with the screen.
        job?.cancel()
        super.onDestroy()
        Log.d("isGiftClicked", "onDestroy isGiftClicked->:false")
    }
}
