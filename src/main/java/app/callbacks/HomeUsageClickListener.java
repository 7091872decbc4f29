/*
 * Handles clicks in two ways picked by kind. Kind 0 flips the third toggle on the usage info
 * screen. Every other kind opens the data usage screen from the home fragment, first going through
 * an interstitial when remote config turns ads on.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.tormeto.newfivegproject.activities.DataUsageActivity;
import com.tormeto.newfivegproject.activities.UserUsageInfoActivity;
import com.tormeto.newfivegproject.ad_manager.MyInterstitialAds;
import com.tormeto.newfivegproject.ui.HomeFragment.DataUsageClick;
import com.tormeto.newfivegproject.ui.HomeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class HomeUsageClickListener implements View.OnClickListener {

	public final int kind;

	public final Object target;

	public HomeUsageClickListener(Object obj, int i) {
		this.kind = i;
		this.target = obj;
	}

	@Override
	public final void onClick(View view) {

		int i = this.kind;
		Object obj = this.target;
		switch (i) {
			case 0:
				UserUsageInfoActivity userUsageInfoActivity = (UserUsageInfoActivity) obj;

				Intrinsics.checkNotNullParameter(userUsageInfoActivity, "this$0");
				boolean isChecked = userUsageInfoActivity.getBinding().thirdToggle.isChecked();
				// Writes back the opposite of the state just read, so two clicks return the toggle
				// to where it started.
				userUsageInfoActivity.getBinding().thirdToggle.setChecked(!isChecked);
				return;
			default:
				HomeFragment homeFragment = (HomeFragment) obj;
				int i3 = HomeFragment.initCount;
				Intrinsics.checkNotNullParameter(homeFragment, "this$0");
				// false is passed as the default, so ads stay off unless remote config turns them
				// on; DataUsageClick carries the navigation for the interstitial path.
				if (config.RemoteConfig.getInstance().getBoolean("adsShouldDisplay", false))
					MyInterstitialAds.Companion.showInterstitial(homeFragment.requireContext(), new DataUsageClick(homeFragment));
				else
					homeFragment.startActivity(new Intent(homeFragment.requireContext(), DataUsageActivity.class));
				return;
		}
	}
}
