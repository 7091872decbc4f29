/*
 * Shows a list of device facts (model, brand, board, manufacturer, build ID, internal storage
 * total and free, total RAM and screen resolution) and places native and banner ads around it. In
 * onCreate the binding is inflated first. Ad slots are then shown, hidden or filled according to
 * RemoteConfig and SplashActivity flags. Finally device values are read into infoItems, which
 * InfoAdapter renders in a vertical RecyclerView.
 */
package com.tormeto.newfivegproject.activities

import android.app.ActivityManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.StatFs
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import ads.BannerAdManager
import ads.NativeAdLoader
import config.RemoteConfig
import four4Glte.only.networkmode.forcelte.mode.five5G.R
import base.BaseActivity
import adapters.InfoAdapter
import ui.RecyclerLayoutBinding
import models.InfoItem

class DeviceInformationActivity : BaseActivity() {
    override fun onBackPressed() {
        super.onBackPressed()
    }

    lateinit var binding: RecyclerLayoutBinding
    private val infoItems = mutableListOf<InfoItem>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RecyclerLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // When ads are disabled, every ad container is hidden, including the collapsible banner
        // slot, and no ad is loaded.
        if (RemoteConfig.getInstance().isAdsDisabled) {
            binding.framelayoutAdsTop.visibility = View.GONE
            binding.framelayoutAdsBottom.visibility = View.GONE
            binding.framelayoutCollapsibleBanner.visibility = View.GONE

        } else {
            // Only one native slot is filled: top when isDeviceInfoActivityNativeTop is true,
            // otherwise bottom, with false as the default.
            if (SplashActivity.deviceInfoNative) {
                // The ad unit id depends on SplashActivity.splashPending.
                var adId = ""
                if (SplashActivity.splashPending) {
                    Log.d("appFlow", "onCreateView: Debug")
                    adId = "ca-app-pub-3940256099942544/2247696110"
                } else {
                    adId = "ca-app-pub-0000000000000000/0000000000"
                }

                if (RemoteConfig.getInstance().getBoolean("isDeviceInfoActivityNativeTop", false)) {
                    binding.framelayoutAdsTop.visibility = View.VISIBLE

                    NativeAdLoader.Launcher.loadAndShowNativeAd(this, adId, binding.framelayoutAdsTop)

                } else {
                    binding.framelayoutAdsBottom.visibility = View.VISIBLE

                    NativeAdLoader.Launcher.loadAndShowNativeAd(this, adId, binding.framelayoutAdsBottom)


                }
            } else {
                binding.framelayoutAdsTop.visibility = View.GONE
                binding.framelayoutAdsBottom.visibility = View.GONE


            }

            // The same frame receives either a collapsible or a standard banner, chosen by a
            // remote flag that defaults to false.
            if (RemoteConfig.getInstance().getBoolean("isBannerCollapsible", false)) {


                BannerAdManager.BannerLoader.loadCollapsibleAds(this, binding.framelayoutCollapsibleBanner)
            } else {


                BannerAdManager.BannerLoader.loadAds(this, binding.framelayoutCollapsibleBanner)
            }
        }


        binding.backBtn.setOnClickListener {
            // Going through the dispatcher lets any registered back callbacks handle the press
            // before the activity finishes.
            onBackPressedDispatcher.onBackPressed()
        }

        val memoryInfo = ActivityManager.MemoryInfo()

        (getSystemService(ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(memoryInfo)

        // totalMem is in bytes, and integer division truncates to whole MiB, so 3,987,000,000
        // bytes gives 3802MB.
        val totalRAM = memoryInfo.totalMem / (1024 * 1024)
        val dataDir = Environment.getDataDirectory()
        val stat = StatFs(dataDir.path)
        // StatFs on the data directory describes the internal partition, and its total is block
        // size times block count. For example, 4096-byte blocks times 15,000,000 blocks gives
        // 61,440,000,000 bytes.
        val internalTotalSize = stat.blockSizeLong * stat.blockCountLong
        // availableBlocksLong counts only blocks usable by apps, which can be fewer than the free
        // blocks.
        val internalAvailableSize = stat.blockSizeLong * stat.availableBlocksLong
        val displayMetrics = resources.displayMetrics
        val screenResolution =
            "${displayMetrics.widthPixels} x ${displayMetrics.heightPixels} pixels"

        // Adding data to the list
        infoItems.add(InfoItem(getString(R.string.model), Build.MODEL))
        infoItems.add(InfoItem(getString(R.string.brand), Build.BRAND))
        infoItems.add(InfoItem(getString(R.string.board), Build.BOARD))
        infoItems.add(InfoItem(getString(R.string.manufacturer), Build.MANUFACTURER))
        infoItems.add(InfoItem(getString(R.string.id), Build.ID))
        // Bytes are divided by 1024³ and formatted to two decimals, so 61,440,000,000 bytes shows
        // as 57.22GB. The format uses the default locale, so the decimal separator may be a comma.
        infoItems.add(
            InfoItem(
                getString(R.string.internal_storage),
                String.format(
                    "%.2f",
                    internalTotalSize.toDouble() / (1024.0 * 1024.0 * 1024.0)
                ) + "GB"
            )
        )
        infoItems.add(
            InfoItem(
                getString(R.string.available_storage),
                String.format("%.2f", (internalAvailableSize).toDouble() / (1024.0 * 1024.0 * 1024)) + "GB"
            )
        )
        infoItems.add(InfoItem(getString(R.string.ram), "${totalRAM}MB"))
        infoItems.add(InfoItem(getString(R.string.screen_resolution), screenResolution))

        // Setup RecyclerView
        val adapter =InfoAdapter(infoItems)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter


    }

    companion object {
        const val DEFAULT_INT = 0

    }
}
