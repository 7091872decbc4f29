/*
 * Stores a successfully loaded AdMob interstitial in the shared
 * InterstitialAds.adMobInterstitialAd field and logs under AM_INTER.
 */
package ads

import android.util.Log

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * Keeps the AdMob interstitial that InterstitialAds shows next; a failed load leaves none held, so
 * the next show falls back to MAX.
 */
class AdMobInterLoadCallback : InterstitialAdLoadCallback() {
    override fun onAdLoaded(ad: InterstitialAd) {
        InterstitialAds.adMobInterstitialAd = ad
        Log.d("AM_INTER", "onAdLoaded")
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        // Because the field is shared, a failure also drops any ad kept from an earlier load.
        InterstitialAds.adMobInterstitialAd = null
        Log.e("AM_INTER", "onAdFailedToLoad: ${error.code}")
    }
}
