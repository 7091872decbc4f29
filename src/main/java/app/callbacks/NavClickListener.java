package app.callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.tormeto.newfivegproject.ad_manager.GiftAdsCoroutine;
import com.tormeto.newfivegproject.ad_manager.HomeAdCallback;
import com.tormeto.newfivegproject.ad_manager.MyInterstitialAds;
import com.tormeto.newfivegproject.activities.HomeActivity;
import com.tormeto.newfivegproject.activities.LanguageActivity;
import com.tormeto.newfivegproject.activities.PremiumActivity;
import com.tormeto.newfivegproject.ui.HomeFragment;
import com.tormeto.newfivegproject.ui.ThemeToggleClick;
import com.tormeto.newfivegproject.ui.SettingFragment;

import four4Glte.only.networkmode.forcelte.mode.five5G.R;

import oc.m0_2;

import e1.i_2;
import e1.w_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * kind 0 and 1 expect activities and kind 2 the home fragment. Every other value treats target as
 * the settings fragment and opens the language screen.
 */
public final class NavClickListener implements View.OnClickListener {

	public final int kind;

	public final Object target;

	public NavClickListener(Object obj, int i) {

		this.kind = i;
		this.target = obj;
	}

	@Override
	public final void onClick(View view) {
		int i = this.kind;
		Object obj = this.target;
		switch (i) {
			case 0:
				HomeActivity homeActivity = (HomeActivity) obj;
				int i2 = HomeActivity.defaultIndex;
				Intrinsics.checkNotNullParameter(homeActivity, "this$0");
				// When navController is still null, the branch throws instead of navigating.
				i_2 navController = homeActivity.navController;
				if (navController == null) {
					Intrinsics.throwUninitializedPropertyAccessException("navController");
					throw null;
				}
				w_2 currentDestination = navController.e();
				Intrinsics.checkNotNull(currentDestination);
				// Navigates only when home is not already the current destination.
				if (currentDestination.q_3 != R.id_2.homeFragment) {
					i_2 navController2 = homeActivity.navController;
					if (navController2 == null) {
						Intrinsics.throwUninitializedPropertyAccessException("navController");
						throw null;
					}
					navController2.h(R.id_2.homeFragment);
				}
				return;
			case 1:
				ComponentActivity premiumActivity = (PremiumActivity) obj;
				int i3 = PremiumActivity.DEFAULT_FLAG;
				Intrinsics.checkNotNullParameter(premiumActivity, "this$0");
				premiumActivity.q.b();
				return;
			case 2:
				HomeFragment homeFragment = (HomeFragment) obj;
				int i4 = HomeFragment.initCount;
				Intrinsics.checkNotNullParameter(homeFragment, "this$0");
				Context context = homeFragment.O();

				ThemeToggleClick themeToggleClick = new ThemeToggleClick(homeFragment);
				// With ads off, the toggle runs at once with TRUE. With ads on but no ad loaded,
				// it runs with FALSE.
				if (!config.RemoteConfig.getInstance().getBoolean("adsShouldDisplay", false)) {
					themeToggleClick.invoke(Boolean.TRUE);
				} else {
					// The fragment's context must be an Activity, or this cast throws
					// ClassCastException.
					Activity activity = (Activity) context;
					// Without a loaded ad the action runs right away
					if (MyInterstitialAds.interstitialAd != null) {
						// On a destroyed or finishing activity nothing runs: no ad and no toggle.
						if (!activity.isDestroyed() && !activity.isFinishing()) {
							MyInterstitialAds.Companion.prepareAd(activity);
							r6.a_2 ad = MyInterstitialAds.interstitialAd;
							Intrinsics.checkNotNull(ad);
							// Here the toggle is handed to HomeAdCallback instead of running
							// inline.
							ad.c(new HomeAdCallback(context, themeToggleClick));

							e0.b_2.e(oc.b0_2.a(m0_2.a), null, new GiftAdsCoroutine(context, null), 3);
						}
					} else {
						themeToggleClick.invoke(Boolean.FALSE);
					}
				}
				// Runs right after the click, even when the toggle is left to the ad callback, so
				// it can reflect the state before the toggle.
				homeFragment.updateThemeIcon();
				return;
			default:
				SettingFragment settingFragment = (SettingFragment) obj;
				int i5 = SettingFragment.DEFAULT_FLAG;
				Intrinsics.checkNotNullParameter(settingFragment, "this$0");
				settingFragment.S(new Intent(settingFragment.O(), LanguageActivity.class));
				return;
		}
	}
}
