/*
 * Handles clicks in three ways picked by kind. Kind 0 steps back from the data usage screen
 * through the back dispatcher. Kind 1 flips the first toggle on the usage info screen. Any other
 * kind opens the signal strength screen from the home fragment, but only when Wi-Fi is connected,
 * and it shows an interstitial first if remote config turns ads on.
 */
package app.callbacks;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.Toast;

import androidx.activity.ComponentActivity;

import com.tormeto.newfivegproject.activities.DataUsageActivity;
import com.tormeto.newfivegproject.activities.SignalStrengthActivity;
import com.tormeto.newfivegproject.activities.UserUsageInfoActivity;
import com.tormeto.newfivegproject.ad_manager.MyInterstitialAds;
import com.tormeto.newfivegproject.ui.HomeFragment;
import com.tormeto.newfivegproject.ui.HomeFragment.SignalStrengthClick;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkClickListener implements View.OnClickListener {

	public final int kind;

	public final Object target;

	public NetworkClickListener(Object obj, int i) {

		this.kind = i;
		this.target = obj;
	}

	@Override
	public final void onClick(View view) {
		int i = this.kind;
		Object obj = this.target;
		switch (i) {
			case 0:
				ComponentActivity dataUsageActivity = (DataUsageActivity) obj;
				Intrinsics.checkNotNullParameter(dataUsageActivity, "this$0");
				dataUsageActivity.getOnBackPressedDispatcher().onBackPressed();
				return;
			case 1:
				UserUsageInfoActivity userUsageInfoActivity = (UserUsageInfoActivity) obj;

				Intrinsics.checkNotNullParameter(userUsageInfoActivity, "this$0");
				boolean isChecked = userUsageInfoActivity.getBinding().firstToggle.isChecked();
				// Writes back the opposite of the state just read, so each click reverses the last
				// one.
				userUsageInfoActivity.getBinding().firstToggle.setChecked(!isChecked);
				return;
			default:
				HomeFragment homeFragment = (HomeFragment) obj;
				int i4 = HomeFragment.initCount;
				Intrinsics.checkNotNullParameter(homeFragment, "this$0");
				// checkNotNull makes a missing connectivity service throw here instead of failing
				// later in the cast.
				Object systemService = homeFragment.requireActivity().getSystemService("connectivity");
				Intrinsics.checkNotNull(systemService);
				// Type 1 is the Wi-Fi network
				NetworkInfo networkInfo = ((ConnectivityManager) systemService).getNetworkInfo(1);
				// Null network info, e.g. on a device without Wi-Fi support, throws
				// NullPointerException here and never reaches the toast.
				Intrinsics.checkNotNull(networkInfo);
				// Both the system Wi-Fi state and the fragment's static isConnected flag must be
				// true; if either is false, the toast shows and nothing opens.
				if (networkInfo.isConnected() && HomeFragment.isConnected) {
					if (config.RemoteConfig.getInstance().getBoolean("adsShouldDisplay", false))
						MyInterstitialAds.Companion.showInterstitial(homeFragment.requireContext(), new SignalStrengthClick(homeFragment));
					else
						homeFragment.startActivity(new Intent(homeFragment.requireContext(), SignalStrengthActivity.class));
				} else {
					Toast.makeText(homeFragment.requireContext(), "Please Connect to wifi to check strength", Toast.LENGTH_SHORT).show();
				}
				return;
		}
	}
}
