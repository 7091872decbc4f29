/*
 * Entry screen that applies the saved night mode, starts billing, the consent check and a Remote
 * Config fetch, then either shows a splash interstitial or moves on. When splash_inter is on, an
 * interstitial load races an 18-second coroutine timer. AdCheckCallback cancels that timer once
 * the load reports, then either shows the ad or calls navigateNext. When the flag is off, a
 * 3-second coroutine preloads and shows an interstitial instead. navigateNext picks one of four
 * screens from launch flags and the age of the first open, then finishes the splash.
 */
package com.tormeto.newfivegproject.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.lifecycleScope
import com.tormeto.newfivegproject.AppClass
import com.tormeto.newfivegproject.ad_manager.MyInterstitialAds
import com.tormeto.newfivegproject.ad_manager.SplashInterstitialLoadCallback
import com.tormeto.newfivegproject.ui.OnboardingScreen
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.ktx.Firebase
import com.google.firebase.ktx.initialize
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import config.RemoteConfig
import four4Glte.only.networkmode.forcelte.mode.five5G.R
import app.billing.BillingHelper
import app.callbacks.ConsentDismissListener
import app.listeners.RemoteConfigCompleteListener
import callbacks.ActivityCallback
import base.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseActivity() {

    lateinit var consentInfo: ConsentInformation
    var consentRequested = false

    /**
     * Process-wide mutable flags that take these initial values each time the process starts;
     * within this class only splashPending is written, in onCreate.
     */
    companion object {
        var skipNextAppOpenAd = true
        var splashPending = true
        var homeFragNativeTop = false
        var settFragNativeTop = false
        var speedActivityNativeTop = false
        var deviceInfoActivityNativeTop = false
        var batteryInfoActivityNativeTop = false
        var how2UseActivityNativeTop = true
        var lte4GActivityNativeTop = false
        var simInfoActivityNativeTop = false
        var signalStrengthActivityNativeTop = false
        var dataUsageActivityNativeTop = false
        var languageActivityNativeTop = true
        var dataUsageNative = true
        var settingNative = true
        var signalStrengthNative = true
        var exitNative = true
        var deviceInfoNative = true
        var batteryInfoNative = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Night mode is set before setContentView so the splash layout inflates with the saved
        // theme; with no stored value it falls back to light mode.
        if (AppClass.appPreferences!!.sharedPreferences.getBoolean("IS_DARK_MODE", false)) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }
        setContentView(R.layout.activity_splash)
        BillingHelper.initializeBillingClient(this)
        splashPending = false
        val params = ConsentRequestParameters.Builder().build()
        consentInfo = UserMessagingPlatform.getConsentInformation(this)
        // If the update succeeds, the consent form is loaded and shown only when the platform
        // reports one is required; a failed update goes to the empty error listener and startup
        // continues.
        consentInfo.requestConsentInfoUpdate(
            this, params, {
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(this, ConsentDismissListener())
            }, { })
        Firebase.initialize(applicationContext)
        val remoteConfig = Firebase.remoteConfig
        // A zero minimum interval lets every fetch reach the server instead of reusing cached
        // values.
        remoteConfig.setConfigSettingsAsync(remoteConfigSettings { minimumFetchIntervalInSeconds = 0 })

        remoteConfig.fetchAndActivate().addOnCompleteListener(RemoteConfigCompleteListener(remoteConfig, this))
        BillingHelper.initializeBillingClient(applicationContext)
        // The fetch started above completes asynchronously, so this check does not wait for it;
        // the flag defaults to true, which picks the timed race below.
        if (RemoteConfig.instance().getBoolean("splash_inter", true)) {
            // Fallback timer, cancelled once the splash interstitial load reports back
            val job = lifecycleScope.launch(Dispatchers.Main) {
                // 18,000 ms caps the wait; unless the job is cancelled first, an interstitial is
                // preloaded and shown with ActivityCallback.
                delay(18000)
                MyInterstitialAds.preload(this@SplashActivity)
                MyInterstitialAds.showInterstitial(
                    this@SplashActivity,
                    ActivityCallback(this@SplashActivity)
                )
            }
            val adCheckCallback = AdCheckCallback(job, this)
            // Clears any stored interstitial before the load below is issued.
            MyInterstitialAds.interstitialAd = null
            // With ads disabled no load is issued, and the splash moves on at once as after a
            // failed load.
            if (!RemoteConfig.instance().isAdsDisabled()) {
                val adRequest =
                    AdRequest.Builder().build()
                InterstitialAd.load(
                    this,
                    resources.getString(R.string.AM_INTER_SPLASH_AD_ID),
                    adRequest,
                    SplashInterstitialLoadCallback(
                        adCheckCallback
                    )
                )
            } else {
                adCheckCallback(false)
            }
        } else {
            // Nothing cancels this 3-second coroutine; lifecycleScope ends it only if the activity
            // is destroyed first.
            lifecycleScope.launch {
                delay(3000)
                MyInterstitialAds.preload(this@SplashActivity)
                MyInterstitialAds.showInterstitial(
                    this@SplashActivity,
                    ActivityCallback(this@SplashActivity)
                )
            }
        }
        val sharedPreferences = getSharedPreferences("AppPrefs", MODE_PRIVATE)
    }

    /**
     * Receives the load outcome as a Boolean: true shows the interstitial with
     * SplashActivityCallback, and false goes straight to navigateNext. Both branches cancel the
     * fallback job first, so the 18-second timer cannot also run its own preload and show.
     */
    class AdCheckCallback(private val job: Job, private val activity: SplashActivity) : (Boolean) -> Unit {
        override fun invoke(value: Boolean) {
            if (value) {
                job.cancel(null)
                MyInterstitialAds.showInterstitial(
                    activity,
                    SplashActivityCallback(activity)
                )
            } else {
                job.cancel(null)
                activity.navigateNext()
            }
        }
    }

    /**
     * Resolves exactly one destination per call and finishes the splash each time. On a first
     * launch (IS_FIRST absent) it records FIRST_OPEN and opens UserUsageInfoActivity. Later
     * launches within 86,400,000 ms (24 h) of getFirstOpenTime go to OnboardingScreen and reset
     * IS_SECOND; for example, 10 hours later gives 36,000,000 < 86,400,000. After that window, the
     * first launch with IS_SECOND false sets it and opens LanguageActivity, and each later launch
     * opens HomeActivity.
     */
    fun navigateNext() {
        // The preload is requested before any branch, so it runs on every route.
        MyInterstitialAds.preload(this)
        if (AppClass.appPreferences!!.sharedPreferences.getBoolean("IS_FIRST", true)) {
            RemoteConfig.instance().prefs.edit().putLong("FIRST_OPEN", System.currentTimeMillis()).apply()
            AppClass.appPreferences!!.putBoolean("IS_FIRST", false)
            Log.d("SplashActivity_check", "Navigating to LanguageActivity")
            startActivity(Intent(this@SplashActivity, UserUsageInfoActivity::class.java))
            finish()
        } else {
            if (System.currentTimeMillis() - RemoteConfig.instance().getFirstOpenTime() < 24 * 60 * 60 * 1000L) {
                AppClass.appPreferences!!.putBoolean("IS_SECOND", false)
                startActivity(Intent(this@SplashActivity, OnboardingScreen::class.java))
                finish()
            } else {
                if (AppClass.appPreferences!!.sharedPreferences.getBoolean("IS_SECOND", false)) {
                    startActivity(Intent(this@SplashActivity, HomeActivity::class.java))
                    finish()
                } else {
                    AppClass.appPreferences!!.putBoolean("IS_SECOND", true)
                    startActivity(Intent(this@SplashActivity, LanguageActivity::class.java))
                    finish()
                }
            }
        }
    }

    /**
     * Only request code 101 is handled: RESULT_OK keeps the splash open and any other result
     * finishes it, while other request codes get only the superclass handling.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 101) {
            if (resultCode == Activity.RESULT_OK) {
                return
            } else {
                finish()
            }
        }
    }
}
