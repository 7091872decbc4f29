/*
 * Handles clicks in four ways picked by kind. Kind 0 moves the home activity's navigation to home.
 * Kind 1 backs out of the premium screen. Kind 2 toggles the theme from the home fragment, and the
 * default opens the language screen. The theme branch, when remote config turns ads on and an
 * interstitial is loaded, hands the toggle to an ad callback and starts a coroutine that shows
 * gift ads. With ads off or no ad loaded, it runs the toggle at once; in every case it then
 * refreshes the theme icon.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.tormeto.newfivegproject.ad_manager.HomeAdCallback;
import com.tormeto.newfivegproject.ad_manager.MyInterstitialAds;
import com.tormeto.newfivegproject.activities.HomeActivity;
import com.tormeto.newfivegproject.activities.LanguageActivity;
import com.tormeto.newfivegproject.activities.PremiumActivity;
import com.tormeto.newfivegproject.ui.HomeFragment;
import com.tormeto.newfivegproject.ui.HomeFragment.ThemeToggleClick;
import com.tormeto.newfivegproject.ui.SettingFragment;

import four4Glte.only.networkmode.forcelte.mode.five5G.R;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;
import com.tormeto.newfivegproject.ad_manager.GiftAdsCoroutineKt;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import kotlin.jvm.internal.Intrinsics;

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
				Intrinsics.checkNotNullParameter(homeActivity, "this$0");
				// Same guard as the settings version: an unassigned navController throws, and
				// navigation to home happens only when home is not already current.
				NavController navController = homeActivity.navController;
				if (navController == null) {
					Intrinsics.throwUninitializedPropertyAccessException("navController");
					throw null;
				}
				NavDestination currentDestination = navController.getCurrentDestination();
				Intrinsics.checkNotNull(currentDestination);
				if (currentDestination.getId() != R.id.homeFragment) {
					NavController navController2 = homeActivity.navController;
					if (navController2 == null) {
						Intrinsics.throwUninitializedPropertyAccessException("navController");
						throw null;
					}
					navController2.navigate(R.id.homeFragment);
				}
				return;
			case 1:
				// Going through the back dispatcher lets any registered back callbacks act before
				// the screen closes.
				ComponentActivity premiumActivity = (PremiumActivity) obj;
				int i3 = PremiumActivity.DEFAULT_FLAG;
				Intrinsics.checkNotNullParameter(premiumActivity, "this$0");
				premiumActivity.getOnBackPressedDispatcher().onBackPressed();
				return;
			case 2:
				HomeFragment homeFragment = (HomeFragment) obj;
				int i4 = HomeFragment.initCount;
				Intrinsics.checkNotNullParameter(homeFragment, "this$0");
				Context context = homeFragment.requireContext();

				// Wraps the theme change so it can run now or later from the ad callback; invoke
				// gets TRUE when ads are off and FALSE when no ad is loaded.
				ThemeToggleClick themeToggleClick = new ThemeToggleClick(homeFragment);
				if (!config.RemoteConfig.getInstance().getBoolean("adsShouldDisplay", false)) {
					themeToggleClick.invoke(Boolean.TRUE);
				} else {
					// Assumes the fragment's context is an Activity; any other context makes this
					// cast throw ClassCastException.
					Activity activity = (Activity) context;
					// Without a loaded ad the action runs right away
					if (MyInterstitialAds.interstitialAd != null) {
						// When an ad is loaded but the activity is finishing or destroyed, neither
						// the ad setup nor the toggle runs; only the icon update below happens.
						if (!activity.isDestroyed() && !activity.isFinishing()) {
							MyInterstitialAds.Companion.prepareAd(activity);
							InterstitialAd ad = MyInterstitialAds.interstitialAd;
							Intrinsics.checkNotNull(ad);
							// The toggle is handed to the ad's full-screen callback, so on this
							// path the theme change is not run directly here.
							ad.setFullScreenContentCallback(new HomeAdCallback(context, themeToggleClick));

							// Starts on the default dispatcher in a new scope not tied to the
							// fragment's lifecycle, passing the same context to showGiftAds.
							BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> GiftAdsCoroutineKt.showGiftAds(context, continuation));
						}
					} else {
						themeToggleClick.invoke(Boolean.FALSE);
					}
				}
				// Runs on every path of this branch, including the ad path where the toggle may
				// not have run yet.
				homeFragment.updateThemeIcon();
				return;
			default:
				SettingFragment settingFragment = (SettingFragment) obj;
				Intrinsics.checkNotNullParameter(settingFragment, "this$0");
				settingFragment.startActivity(new Intent(settingFragment.requireContext(), LanguageActivity.class));
				return;
		}
	}
}
