/*
 * Handles clicks in several ways depending on kind. Kinds 0 and 1 step back from the data usage
 * and SIM info screens through the back dispatcher. Kind 2 flips the second toggle on the usage
 * info screen. Kind 3 opens the battery information screen from the home fragment, and the default
 * opens a dropdown list.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.tormeto.newfivegproject.activities.BatteryInfoActivity;
import com.tormeto.newfivegproject.activities.DataUsageActivity;
import com.tormeto.newfivegproject.activities.SimInfoActivity;
import com.tormeto.newfivegproject.activities.UserUsageInfoActivity;
import com.tormeto.newfivegproject.ad_manager.MyInterstitialAds;
import com.tormeto.newfivegproject.ui.HomeFragment.BatteryInfoClick;
import android.widget.AutoCompleteTextView;
import com.tormeto.newfivegproject.ui.HomeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SwitchClickListener implements View.OnClickListener {

	public final int kind;

	public final Object target;

	public SwitchClickListener(Object obj, int i) {

		this.kind = i;
		this.target = obj;
	}

	@Override
	public final void onClick(View view) {
		int i = this.kind;
		Object obj = this.target;
		// Kinds 0 to 3 are fixed. Any other value falls to the default branch, which expects a
		// AutoCompleteTextView.
		switch (i) {
			case 0:
				ComponentActivity dataUsageActivity = (DataUsageActivity) obj;
				int i2 = DataUsageActivity.initialIndex;
				Intrinsics.checkNotNullParameter(dataUsageActivity, "this$0");
				// Going through the back dispatcher lets any registered back callbacks act before
				// the screen closes, rather than finishing it directly.
				dataUsageActivity.getOnBackPressedDispatcher().onBackPressed();
				return;
			case 1:
				ComponentActivity simInfoActivity = (SimInfoActivity) obj;

				int i3 = SimInfoActivity.DEFAULT_SLOT_INDEX;
				Intrinsics.checkNotNullParameter(simInfoActivity, "this$0");
				simInfoActivity.getOnBackPressedDispatcher().onBackPressed();
				return;
			case 2:
				UserUsageInfoActivity userUsageInfoActivity = (UserUsageInfoActivity) obj;

				int i4 = UserUsageInfoActivity.NO_RESULT;
				Intrinsics.checkNotNullParameter(userUsageInfoActivity, "this$0");
				boolean isChecked = userUsageInfoActivity.getBinding().secondToggle.isChecked();
				// Reads and then writes the opposite, so two clicks return the toggle to its first
				// state.
				userUsageInfoActivity.getBinding().secondToggle.setChecked(!isChecked);
				return;
			case 3:
				HomeFragment homeFragment = (HomeFragment) obj;
				int i5 = HomeFragment.initCount;
				Intrinsics.checkNotNullParameter(homeFragment, "this$0");
				// Shows an interstitial first when ads are enabled
				if (config.RemoteConfig.getInstance().getBoolean("adsShouldDisplay", false))
					MyInterstitialAds.Companion.showInterstitial(homeFragment.requireContext(), new BatteryInfoClick(homeFragment));
				else
					homeFragment.startActivity(new Intent(homeFragment.requireContext(), BatteryInfoActivity.class));
				// BatteryInfoClick carries the navigation for the interstitial path, matching the
				// direct start in the other branch.
				return;
			// showDropDown opens the suggestion list directly, so it appears on click even before
			// any text is typed.
			default:
				((AutoCompleteTextView) obj).showDropDown();
		}
	}
}
