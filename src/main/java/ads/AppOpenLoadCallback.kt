/*
 * Handles the result of an app-open ad load. On success it stores the ad in AppOpenManager's
 * shared appOpenAd field and closes the loading dialog. Unless an interstitial is showing, it then
 * attaches AppOpenDisplayCallback and shows the ad on the main thread through showAdCoroutine.
 */
package ads

import android.util.Log

import com.tormeto.newfivegproject.ad_manager.AppOpenManager
import com.tormeto.newfivegproject.ad_manager.MyInterstitialAds

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AppOpenLoadCallback(private val appOpenManager: AppOpenManager) :
    AppOpenAd.AppOpenAdLoadCallback() {

    override fun onAdLoaded(ad: AppOpenAd) {
        AppOpenManager.appOpenAd = ad
        AppOpenManager.loadingDialog?.dismiss()

        // While an interstitial is showing, the ad stays stored but is neither given a display
        // callback nor shown here.
        if (!MyInterstitialAds.isAdShowing) {
            Log.d("app_ad_log", "Will show ad.")
            val fullScreenContentCallback = AppOpenDisplayCallback(appOpenManager)
            AppOpenManager.appOpenAd?.setFullScreenContentCallback(fullScreenContentCallback)
            val currentActivity = appOpenManager.currentActivity
            if (currentActivity != null) {
                CoroutineScope(Dispatchers.Main).launch {
                    showAdCoroutine(currentActivity)
                }
            } else {
                Log.i("app_ad_log", "Current activity is null.")
            }
        }
        Log.i("app_ad_log", "Ad loaded.")
    }

    /**
     * A failure only closes the dialog and leaves any stored appOpenAd unchanged.
     */
    override fun onAdFailedToLoad(error: LoadAdError) {
        AppOpenManager.loadingDialog?.dismiss()
        Log.i("app_ad_log", "onAdFailedToLoad: " + error.code)
    }
}
