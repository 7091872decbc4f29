/*
 * Shows the device's battery level, health, technology, temperature and voltage, and fills ad
 * slots according to remote config flags. onCreate inflates the layout, decides which ad
 * containers to show and load, sets up the circular indicator, and registers a receiver for
 * ACTION_BATTERY_CHANGED as its last step. Because that broadcast is sticky, the receiver runs
 * with the current state soon after registration and again on each change. Each run parses the
 * extras into the private fields, then copies them into the views. The receiver stays registered
 * until onDestroy.
 */
package com.tormeto.newfivegproject.activities

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Bundle
import android.util.Log
import android.view.View
import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator
import com.tormeto.newfivegproject.AppClass
import config.RemoteConfig
import four4Glte.only.networkmode.forcelte.mode.five5G.R
import base.BaseActivity
import ads.BannerAdManager.BannerLoader
import ads.NativeAdLoader
import ui.ActivityBatteryInfoBinding

class BatteryInfoActivity : BaseActivity() {
    lateinit var binding: ActivityBatteryInfoBinding
    /**
     * The battery fields are written by the receiver and read by it in the same call to update the
     * views; the string fields stay empty until the first matching broadcast.
     */
    private var batteryLevel: Int = 0
    private var voltage: String = ""
    private var technology: String = ""
    private var temperature: String = ""

    companion object {
        /**
         * Fallback passed when reading EXTRA_PLUGGED in the receiver.
         */
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBatteryInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Shows progress as a whole percent with the fraction truncated, so 87.6 displays as
        // "87%".
        val progressTextAdapter =
            CircularProgressIndicator.ProgressTextAdapter { progress -> "${progress.toInt()}%" }

        binding.backBtn.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }


        // With ads disabled, all three ad containers are hidden and nothing is loaded.
        if (RemoteConfig.getInstance().isAdsDisabled()) {
            binding.framelayoutAdsTop.visibility = View.GONE
            binding.framelayoutAdsBottom.visibility = View.GONE
            binding.framelayoutCollapsibleBanner.visibility = View.GONE
        } else {
            // The branch follows the remote config value, while both log lines print the locally
            // stored preference; both branches load into the collapsible banner frame.
            if (RemoteConfig.getInstance().getBoolean("isBannerCollapsible", false)) {
                Log.d(
                    "BannerAds",
                    "onCreate:${AppClass.appPreferences!!.sharedPreferences.getBoolean("isBannerCollapsible", false)} "
                )
                BannerLoader.loadCollapsibleAds(this, binding.framelayoutCollapsibleBanner)
            } else {
                Log.d(
                    "BannerAds",
                    "onCreate:${AppClass.appPreferences!!.sharedPreferences.getBoolean("isBannerCollapsible", false)} "
                )
                BannerLoader.loadAds(this, binding.framelayoutCollapsibleBanner)
            }

            // The native ad unit ID depends on SplashActivity.splashPending.
            val nativeAdId = if (SplashActivity.splashPending) {
                Log.d("appFlow", "onCreateView: Debug")
                "ca-app-pub-3940256099942544/2247696110"
            } else {
                "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
            }
            // A native ad is loaded only when SplashActivity.batteryInfoNative is set, and a
            // remote flag picks the top or the bottom container; only the chosen one is made
            // visible.
            if (SplashActivity.batteryInfoNative) {
                if (RemoteConfig.getInstance().getBoolean("isBatteryInfoActivityNativeTop", false)) {
                    binding.framelayoutAdsTop.visibility = View.VISIBLE
                    NativeAdLoader.Launcher.loadAndShowNativeAd(this, nativeAdId, binding.framelayoutAdsTop)
                } else {
                    binding.framelayoutAdsBottom.visibility = View.VISIBLE
                    NativeAdLoader.Launcher.loadAndShowNativeAd(this, nativeAdId, binding.framelayoutAdsBottom)
                }
            } else {
                binding.framelayoutAdsTop.visibility = View.GONE
                binding.framelayoutAdsBottom.visibility = View.GONE
            }
        }
        binding.progressbarBatteryPersentage.setProgressTextAdapter(progressTextAdapter)
        // A maximum of 100 lets the percentage value be passed to the indicator unchanged.
        binding.progressbarBatteryPersentage.setMaxProgress(100.0)
        // Registration comes after the binding and the text adapter are set up, so the first
        // sticky delivery finds the views ready.
        registerReceiver(batteryReceiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
    }

    private val batteryReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (intent != null && intent.action == Intent.ACTION_BATTERY_CHANGED) {
                val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
                // Level times 100 divided by scale, so level 45 with scale 50 gives 90.0 and
                // batteryLevel becomes 90.
                val percentage =
                    (intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) * 100).toDouble() / scale.toFloat()

                batteryLevel = percentage.toInt()

                // The extra is in millivolts, so 3850 becomes "3.85 V".
                val volts =
                    intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, -1) / 1000.0
                voltage = "$volts V"

                technology = intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY)!!

                // The extra is in tenths of a degree and integer division truncates, so 315
                // becomes "31 °C".
                val tempC =
                    intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1) / 10
                temperature = "$tempC °C"

                intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, DEFAULT_VALUE)
            }

            // The views are updated even when the intent did not match, and then show the
            // previously stored values.
            with(binding) {
                // A null receiver only reads the last sticky battery broadcast
                val healthValue =
                    registerReceiver(
                        null,
                        IntentFilter(Intent.ACTION_BATTERY_CHANGED)
                    )?.getIntExtra(
                        BatteryManager.EXTRA_HEALTH, -1
                    ) ?: -1
                // Known health constants map to string resources; COLD and any other value fall
                // back to literal text.
                txtHealth.text = when (healthValue) {
                    BatteryManager.BATTERY_HEALTH_GOOD -> getString(R.string.good)
                    BatteryManager.BATTERY_HEALTH_OVERHEAT -> getString(R.string.overheat)
                    BatteryManager.BATTERY_HEALTH_DEAD -> getString(R.string.dead)
                    BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE -> getString(R.string.over_voltage)
                    BatteryManager.BATTERY_HEALTH_UNKNOWN -> getString(R.string.unknown)
                    BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE -> getString(R.string.unspecified_failure)
                    BatteryManager.BATTERY_HEALTH_COLD -> "cold"
                    else -> "Unknown"
                }

                progressbarBatteryPersentage.setCurrentProgress(batteryLevel.toDouble())
                txtTech.text = technology
                txtTemp.text = temperature
                txtVoltage.text = voltage
            }
        }
    }

    override fun onDestroy() {
        // Undoes the registration made in onCreate so the receiver is not kept after the activity
        // is destroyed.
        unregisterReceiver(batteryReceiver)
        super.onDestroy()
    }
}
