/*
 * Shows a full-screen interstitial ad from AdMob or AppLovin MAX after a one-second loading
 * dialog, and reports to the caller whether an ad was shown. All state lives in the companion
 * object and is shared by every caller: the held AdMob ad, the held MAX ad and the current loading
 * dialog. showInterAd uses a held AdMob ad first. Failing that, it shows a ready MAX ad, or starts
 * a MAX load and answers false at once. When an ad closes, the callback runs first, and a
 * replacement ad is requested only if remote config leaves ads enabled. Every method casts its
 * context to Activity, so callers must pass an Activity.
 */
package ads

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import config.RemoteConfig
import four4Glte.only.networkmode.forcelte.mode.five5G.R
import four4Glte.only.networkmode.forcelte.mode.five5G.databinding.AdLoadinDialoagBinding
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InterstitialAds {



    companion object{


        /**
         * When this is non-null it takes priority over MAX in showInterAd, and it is set back to
         * null once the ad has been dismissed.
         */
        var adMobInterstitialAd: InterstitialAd? = null
        var interstitialAd: MaxInterstitialAd? = null
        /**
         * Only the most recent dialog is kept, so a second showLoading before a dismiss leaves the
         * earlier dialog open and unreachable from here.
         */
        var loadingDialog: Dialog? = null


        /**
         * This does nothing while the activity is finishing or destroyed, so a dialog still open
         * at that point is not closed by this method.
         */
        fun dismissLoading(context: Context){
            val activity = context as Activity
            if (activity.isDestroyed || activity.isFinishing) {
                return
            }
            if (loadingDialog != null) {
                loadingDialog!!.dismiss()
            }
        }

        /**
         * A new dialog is built on each call, and its transparent window lets only the inflated
         * layout show, with the loading image animated through Glide.
         */
        fun showLoading(context: Context) {
            val activity = context as Activity
            if (activity.isDestroyed || activity.isFinishing) {
                return
            }
            val binding = AdLoadinDialoagBinding.inflate(LayoutInflater.from(context))
            loadingDialog = Dialog(context)
            loadingDialog?.setContentView(binding.root)
            loadingDialog!!.window?.setBackgroundDrawable(
                ColorDrawable(
                    android.graphics.Color.TRANSPARENT
                )
            )
            Glide.with(context).load(R.drawable.loading).into(binding.loadingImage)
            loadingDialog!!.show()
        }

        /**
         * callback(true) waits until an ad is closed, while callback(false) runs at once when no
         * ad is ready. If an ad is held but the activity is finishing or destroyed, the method
         * returns without calling the callback at all.
         */
        fun showInterAd(context: Context,callback: (isInterstitialLoad: Boolean) -> Unit){
            val activity = context as Activity
            if (adMobInterstitialAd != null) {
                if (activity.isDestroyed || activity.isFinishing) {
                    return
                }
                showLoading(activity)
                adMobInterstitialAd!!.setFullScreenContentCallback(object : FullScreenContentCallback() {
                    override fun onAdShowedFullScreenContent() {}
                    override fun onAdDismissedFullScreenContent() {
                        callback(true)
                        // The next ad is not preloaded while ads are disabled. The
                        // callback has already fired by then.
                        if (RemoteConfig.getInstance().isAdsDisabled()) return
                        if (adMobInterstitialAd != null) {
                            // Clearing the held AdMob ad sends later calls to the MAX branch until
                            // the new AdMob load sets it again.
                            adMobInterstitialAd = null
                        }
                        val adRequest = AdRequest.Builder().build()
                        InterstitialAd.load(
                            context,
                            context.getString(R.string.AM_INTER_AD_ID),
                            adRequest,
                            AdMobInterLoadCallback()
                        )
                    }
                })
                // Leave the loading dialog up for a moment, then show the ad on the main thread
                CoroutineScope(Dispatchers.Default).launch {
                    delay(1000)
                    withContext(Dispatchers.Main) {
                        dismissLoading(context)
                        // The dismissal may have cleared adMobInterstitialAd during the delay, so a null value
                        // skips the show.
                        adMobInterstitialAd?.show(activity)
                    }
                }
            } else if (interstitialAd == null || !interstitialAd!!.isReady) {
                // A missing or not-ready MAX ad is swapped for a new instance that starts loading,
                // and the caller gets false without waiting for that load.
                if (!RemoteConfig.getInstance().isAdsDisabled()) {
                    if (interstitialAd != null) {
                        interstitialAd = null
                    }
                    interstitialAd =
                        MaxInterstitialAd("YOUR_MAX_INTER_AD_UNIT_ID", (context as Activity))
                    interstitialAd?.setListener(MaxInterLoadListener())
                    interstitialAd!!.loadAd()
                }
                callback(false)
            } else {
                if (activity.isDestroyed || activity.isFinishing) {
                    return
                }
                showLoading(activity)
                // This listener replaces the load listener, so only the hidden event is handled.
                // After hiding, a fresh MAX instance with the load listener is created so that a
                // later call can show it once it is ready.
                interstitialAd!!.setListener(object : MaxAdListener {
                    override fun onAdLoaded(maxAd: MaxAd) {}
                    override fun onAdDisplayed(maxAd: MaxAd) {}
                    override fun onAdHidden(maxAd: MaxAd) {
                        callback(true)
                        if (RemoteConfig.getInstance().isAdsDisabled()) return
                        if (interstitialAd != null) {
                            interstitialAd = null
                        }
                        interstitialAd = MaxInterstitialAd(
                            "YOUR_MAX_INTER_AD_UNIT_ID",
                            (context as Activity)
                        )
                        interstitialAd?.setListener(MaxInterLoadListener())
                        interstitialAd!!.loadAd()
                    }

                    override fun onAdClicked(maxAd: MaxAd) {}
                    override fun onAdLoadFailed(s: String, maxError: MaxError) {}
                    override fun onAdDisplayFailed(maxAd: MaxAd, maxError: MaxError) {}
                })
                // The timer thread waits 1000 ms and then moves to the UI thread, which matches
                // the one-second delay used in the AdMob branch.
                Timer("ad").schedule(object : TimerTask() {
                    override fun run() {
                        val activity = context as Activity
                        activity.runOnUiThread(ShowAdRunnable(activity))
                    }
                }, 1000)
            }
        }

        /**
         * This runs on the UI thread and checks the activity again, since it may have finished
         * during the delay. It then closes the dialog and shows the held MAX ad, or skips the show
         * if that ad is null.
         */
        internal class ShowAdRunnable(private val context: Context) : Runnable {
            override fun run() {
                val activity = context as Activity
                if (activity.isDestroyed || activity.isFinishing) {
                    return
                }
                dismissLoading(context)
                interstitialAd?.showAd()
            }
        }
    }




}
