/*
 * Shows the current Wi-Fi connection's name, link speed, IP address and frequency, plus a quality
 * label and gauge derived from its RSSI, with ads placed around the screen. onCreate sets up the
 * layout, ads and analytics, then reads the connection at once if a location permission is held,
 * or asks for one and reads it from the permission callback. updateSignalInfo fills the text
 * fields and passes the same WifiInfo to calculateSpeedStrength, which drives the speedometer and
 * the label. Leaving the screen waits for the interstitial ad callback.
 */
package com.tormeto.newfivegproject.activities

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.text.format.Formatter
import android.util.Log
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import ads.BannerAdManager.BannerLoader
import ads.InterstitialAds
import ads.NativeAdHolder
import analytics.Analytics
import databinding.ActivitySignalStrengthBinding

class SignalStrengthActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySignalStrengthBinding

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Registered as a field initializer because registerForActivityResult must run before the
     * activity is started. If both permissions are refused, nothing is read and the fields keep
     * their layout values.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions())  {
        // Either location permission is enough, as for the check in onCreate: approximate
        // location alone fills the fields.
        val locationGranted = it[Manifest.permission.ACCESS_FINE_LOCATION] == true ||
        it[Manifest.permission.ACCESS_COARSE_LOCATION] == true

        if (locationGranted == true){
        updateSignalInfo()

        }
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySignalStrengthBinding.inflate(layoutInflater)
        setContentView(binding.root)

        NativeAdHolder.NativeAdRenderer.showSmallNativeAd(this@SignalStrengthActivity,binding.nativeSignalStrength)


        Analytics.getInstance().logEvent(Bundle(), "WIFI_ANALYZER")

        BannerLoader.loadAds(this, binding.bannerAdContainer)

        binding.backBtn.setOnClickListener { onBackPressed() }


        // The request is made only when neither location permission is held, so either permission
        // alone skips the dialog.
        if (
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            permissionLauncher.launch(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            )
        } else {
            updateSignalInfo()
        }
    }


    private fun updateSignalInfo() {
        val wifiManager = applicationContext.getSystemService(WIFI_SERVICE) as WifiManager
        val connectionInfo : WifiInfo = wifiManager.getConnectionInfo()
        val rssi = connectionInfo.rssi
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            wifiManager.calculateSignalLevel(rssi)
            Log.e("SCANE_RSS", "checkSignalStrength:$rssi ")
        } else {
            WifiManager.calculateSignalLevel(rssi, 5)
        }
        val ssid = connectionInfo.ssid
        // The platform wraps a UTF-8 SSID in double quotes, so they are stripped for display.
        val dSSid = ssid.replace("\"", "")
        binding.wifiname.text = dSSid
        binding.linkSpeed.text =
            "${wifiManager.connectionInfo.linkSpeed} " + "Mbps"
        // formatIpAddress reads the int as an IPv4 address in little-endian byte order, giving
        // dotted text such as 192.168.1.5.
        binding.ipAddress.text =
            Formatter.formatIpAddress(wifiManager.connectionInfo.ipAddress)
        binding.frequency.text =
            "${wifiManager.connectionInfo.frequency} " + "MHz"

        calculateSpeedStrength(connectionInfo)
    }


    private fun calculateSpeedStrength(connectionInfo: WifiInfo) {
        val singalLevel = connectionInfo.rssi
        Log.e("SINGAL_LEVWL", "calculateSpeedStrength:$singalLevel ")
        // The gauge receives the raw RSSI in dBm, which is usually negative, not a 0 to 5 level.
        binding.speedometer.speedTo(singalLevel.toFloat())
        // Each branch covers the band below the one before it. For example, -55 fails the check
        // against -50, then falls in the -50 to -60 band, so it shows Good in blue. -70 gives
        // Fair, and -71 gives Weak.
        if (singalLevel >= -50) {
            binding.signalQaulity.setText("Excellent")
            binding.signalQaulity.setTextColor(Color.GREEN)
        } else if (singalLevel < -50 && singalLevel >= -60) {
            binding.signalQaulity.setText("Good")
            binding.signalQaulity.setTextColor(Color.BLUE)
        } else if (singalLevel < -60 && singalLevel >= -70) {
            binding.signalQaulity.setText("Fair")
            binding.signalQaulity.setTextColor(Color.GRAY)
        } else if (singalLevel < -70) {
            binding.signalQaulity.setText("Weak")
            binding.signalQaulity.setTextColor(Color.RED)
        }
    }

@SuppressLint("MissingSuperCall")
override fun onBackPressed() {
    // super.onBackPressed runs inside the ad callback, so the screen closes only once the ad step
    // reports back. The lint suppression is needed because the super call sits in a lambda.
    InterstitialAds.showInterAd(this@SignalStrengthActivity) {

        super.onBackPressed()

    }
}


}
