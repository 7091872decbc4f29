/*
 * Keeps one interstitial flow in static state shared by every screen. preload fills
 * interstitialAd. showInterstitial empties the splash slot or the shared one, shows the loading
 * dialog for a second and then shows the ad. The ad's callback ends in finishShow, which resets
 * the flags, answers the stored callback and preloads again. adsShowing and isAdShowing refuse a
 * second request while one is in progress, and isAdTimerRunning refuses shows during the home
 * screen's opening period. None of this state is locked, and the coroutines run on
 * Dispatchers.Main.
 */
package com.tormeto.newfivegproject.ad_manager

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log

import ads.InterstitialAds
import analytics.Analytics
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import config.RemoteConfig
import four4Glte.only.networkmode.forcelte.mode.five5G.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The app's shared interstitial: one ad held for every screen, shown behind the loading dialog and
 * loaded again once it closes. Nothing loads or shows while ads are disabled (a bought removal, or
 * adsShouldDisplay off).
 */
class MyInterstitialAds {
    companion object {
        /** The ad every screen shows; the exit, gift and speed coroutines show it too. */
        @JvmField
        var interstitialAd: InterstitialAd? = null

        /** The splash screen's ad; showInterstitial shows it before the shared one. */
        var splashInterstitialAd: InterstitialAd? = null

        /** Runs runAdTimer; the home screen cancels it when it is created and destroyed. */
        var adTimerJob: Job? = null

        /** True while the loading dialog is up. */
        var adsLoading = false

        /** True from a showInterstitial request until its callback runs. */
        var adsShowing = false

        /** The callback of the request in progress; cleared, it is not called. */
        var activeCallback: ((Boolean) -> Unit)? = null

        /** True while an interstitial is on screen: no app-open ad loads then. */
        var isAdShowing = false

        /** True for 30 seconds after the home screen opens: no interstitial is shown then. */
        var isAdTimerRunning = false

        /** Set once a permission request has answered. */
        var permissionResultReceived = false

        /** Loads the shared ad, unless one is held or ads are disabled. */
        fun preload(context: Context) {
            // Returning while an ad is held keeps one ad per slot. With ads disabled nothing is
            // requested, so showInterstitial will answer false.
            if (RemoteConfig.getInstance().isAdsDisabled() || interstitialAd != null) return
            InterstitialAd.load(
                context,
                context.getString(R.string.AM_INTER_AD_ID),
                AdRequest.Builder().build(),
                InterstitialPreloadCallback()
            )
        }

        /** Drops the ad that has just closed and loads the next one. */
        fun reloadAfterHomeAd(context: Context) {
            // Clearing first is what lets preload run, since preload returns while the slot is
            // filled.
            interstitialAd = null
            preload(context)
        }

        /** Starts the home screen's 30 seconds without interstitials. */
        fun initialize(context: Context) {
            isAdTimerRunning = true
            adTimerJob = CoroutineScope(Dispatchers.Main).launch { runAdTimer() }
        }

        /** Puts up the loading dialog that comes before an interstitial. */
        fun prepareAdDisplay(activity: Activity) {
            adsLoading = true
            InterstitialAds.showLoading(activity)
        }

        fun prepareAd(activity: Activity) = prepareAdDisplay(activity)

        /** Takes the loading dialog down, right before the ad shows. */
        fun dismissLoading(context: Context) {
            InterstitialAds.dismissLoading(context)
            adsLoading = false
        }

        /**
         * Shows the held ad after a second of the loading dialog, and calls callback with true once
         * it closes. With ads disabled, no ad held or the home screen's first 30 seconds running,
         * callback gets false at once. A request while another is in progress is dropped.
         */
        fun showInterstitial(context: Context, callback: (Boolean) -> Unit) {
            // In this case the caller's callback is never invoked, not even with false.
            if (adsShowing || isAdShowing) return
            // The splash ad goes first. The shared ad is used only once the splash slot is empty.
            val ad = splashInterstitialAd ?: interstitialAd
            // Example: ads enabled and an ad held, but isAdTimerRunning true, gives false at once,
            // and the ad stays in its slot for a later request.
            if (RemoteConfig.getInstance().isAdsDisabled() || ad == null || isAdTimerRunning) {
                callback(false)
                return
            }
            // context must be an Activity. The cast throws otherwise, before any state has
            // changed.
            val activity = context as Activity
            // A closing screen gets no callback at all, and the ad keeps its slot.
            if (activity.isDestroyed || activity.isFinishing) return
            // A shown ad can't show again, so it leaves its slot.
            if (ad === splashInterstitialAd) splashInterstitialAd = null else interstitialAd = null
            adsShowing = true
            activeCallback = callback
            // Set before show, so the dismissal or the failure of this very showing reaches
            // finishShow.
            ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
                override fun onAdShowedFullScreenContent() {
                    isAdShowing = true
                }

                override fun onAdImpression() {
                    Analytics.getInstance().logEvent(Bundle(), "ad_impression")
                }

                override fun onAdDismissedFullScreenContent() {
                    finishShow(activity, true)
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    Log.e("ads_manager", "onAdFailedToShow: ${adError.message}")
                    finishShow(activity, false)
                }
            })
            prepareAdDisplay(activity)
            CoroutineScope(Dispatchers.Main).launch {
                // The dialog stays up a full second and comes down just before show, so the dialog
                // and the ad never overlap on screen.
                delay(1000)
                dismissLoading(activity)
                ad.show(activity)
            }
        }

        /**
         * Another name for showInterstitial with the same rules. showAd below is the same.
         */
        fun showInterstitialAd(context: Context, callback: (Boolean) -> Unit) = showInterstitial(context, callback)

        fun showAd(context: Context, callback: (Boolean) -> Unit) = showInterstitial(context, callback)

        /**
         * The flags are cleared and the callback detached before it is invoked, so a callback that
         * asks for another ad is not refused by the in-progress checks. The next ad is requested
         * last.
         */
        private fun finishShow(context: Context, shown: Boolean) {
            isAdShowing = false
            adsShowing = false
            val callback = activeCallback
            activeCallback = null
            callback?.invoke(shown)
            preload(context)
        }
    }
}
