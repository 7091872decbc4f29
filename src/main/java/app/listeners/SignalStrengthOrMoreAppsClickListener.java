/*
 * Click handler chosen by action code: 0 closes the signal-strength activity by way of the
 * interstitial ad helper, and any other code logs an analytics event and opens a developer page
 * URL on the store.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.tormeto.newfivegproject.activities.SignalStrengthActivity;
import com.tormeto.newfivegproject.ui.SettingFragment;

import ads.InterstitialAds;
import analytics.Analytics;

public final class SignalStrengthOrMoreAppsClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        switch (action) {
            case 0:
                SignalStrengthActivity activity = (SignalStrengthActivity) this.target;
                InterstitialAds.Companion companion = InterstitialAds.Companion;
                // The activity is not finished here; FinishOnResultLambda finishes it once
                // showInterAd calls back, so the ad flow decides when the screen closes.
                companion.showInterAd(activity, new FinishOnResultLambda(activity));
                return;
            default:
                SettingFragment fragment = (SettingFragment) this.target;
                Analytics.getInstance().logEvent(new Bundle(), "MORE_APPS");
                // An implicit VIEW intent lets the system pick which app handles the URL.
                fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Developer")));
                return;
        }
    }

    public SignalStrengthOrMoreAppsClickListener(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }
}
