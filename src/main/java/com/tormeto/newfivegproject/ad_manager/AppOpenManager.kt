/*
 * Ties app open ads to the app coming to the foreground. The init block registers it for both
 * activity callbacks and the process lifecycle. It tracks the activity on screen, and on each
 * process start it may put a full-screen loader over that activity and request an app open ad. The
 * load result goes to an AppOpenLoadCallback built with this manager, and the companion holds an
 * ad slot and the loader dialog as shared static state.
 */
package com.tormeto.newfivegproject.ad_manager

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.os.Bundle
import android.util.Log

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

import ads.AppOpenLoadCallback

import com.tormeto.newfivegproject.activities.SplashActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.common.internal.Preconditions

import config.RemoteConfig

import four4Glte.only.networkmode.forcelte.mode.five5G.R

class AppOpenManager(myApplication: Application) : LifecycleObserver,
    Application.ActivityLifecycleCallbacks {
    private val application: Application
    var currentActivity: Activity? = null
    private lateinit var loadCallback: AppOpenLoadCallback

    /**
     * Fires on the process-wide ON_START event, so once each time the app returns to the
     * foreground rather than once per activity.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onResume() {
        // skipNextAppOpenAd works as a one-shot skip. It is reset here, so the next time the app
        // comes to the foreground it loads again.
        if (SplashActivity.skipNextAppOpenAd || RemoteConfig.getInstance().isAdsDisabled()) {
            SplashActivity.skipNextAppOpenAd = false
            return
        }
        Log.i("app_ad_log", "fetchAd:called ")
        // A load starts only when no interstitial is showing and the remote flag isAppOpenDisplay
        // is true; the flag defaults to false.
        if (!MyInterstitialAds.isAdShowing && RemoteConfig.getInstance()
                .getBoolean("isAppOpenDisplay", false)
        ) {
            Log.i("app_ad_log", "fetchAd:called 2")
            currentActivity?.let {
                // Because let is inline, this return leaves onResume itself, so no ad is loaded
                // while the splash screen is in front.
                if (it is SplashActivity) {
                    return
                }
                // The loader is attached only when an activity is tracked. With none, the ad still
                // loads, just without a dialog.
                loadingDialog = Dialog(it, -1)
                loadingDialog?.setContentView(R.layout.full_screen_loader)
                loadingDialog?.setCancelable(false)
                loadingDialog?.show()
            }


            // Load the app open ad
            loadCallback = AppOpenLoadCallback(this)
            val request: AdRequest = AdRequest.Builder().build()
            val adUnitId = application.applicationContext.getString(R.string.AM_APP_OPEN)
            Preconditions.checkNotNull(adUnitId, "adUnitId cannot be null.")
            // Throws if called off the main thread.
            Preconditions.checkMainThread("#008 Must be called on the main UI thread.")
            AppOpenAd.load(application, adUnitId, request, loadCallback)

        }
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {
        // Both started and resumed update currentActivity, so it follows the latest visible
        // activity.
        currentActivity = activity
        Log.d("AppOpenManager", "Activity started: " + activity.localClassName)
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
        Log.d("AppOpenManager", "Activity resumed: " + activity.localClassName)
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}

    /**
     * Cleared when any activity is destroyed, not only the tracked one. The next start or resume
     * sets it again.
     */
    override fun onActivityDestroyed(activity: Activity) {
        currentActivity = null
    }


    companion object {
        var appOpenAd: AppOpenAd? = null
        var loadingDialog: Dialog? = null

    }

    /**
     * Constructing the manager registers it at once, so every extra instance would register again
     * and start its own loads.
     */
    init {
        application = myApplication
        application.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }
}
