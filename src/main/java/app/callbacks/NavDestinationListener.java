/*
 * Keeps the bottom bar in step with navigation. On each destination change, it tints the active
 * icon with the primary color and the other icon with the inactive color, and it shows only the
 * underline under the active item. There are only two states: home, and every other destination.
 */
package app.callbacks;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.tormeto.newfivegproject.activities.HomeActivity;

import four4Glte.only.networkmode.forcelte.mode.five5G.R;

import kotlin.jvm.internal.Intrinsics;

public final class NavDestinationListener implements NavController.OnDestinationChangedListener {

	public final HomeActivity activity;

	public NavDestinationListener(HomeActivity homeActivity) {

		this.activity = homeActivity;
	}

	// Highlights the bottom bar item of the current destination.
	@Override
	public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
		HomeActivity homeActivity = this.activity;
		Intrinsics.checkNotNullParameter(homeActivity, "this$0");
		Intrinsics.checkNotNullParameter(controller, "controller");
		Intrinsics.checkNotNullParameter(destination, "destination");
		// Example: arriving at homeFragment gives the home icon the primary tint and makes
		// lineHome VISIBLE; any other id, such as settingFragment, takes the path below.
		if (destination.getId() == R.id.homeFragment) {
			ImageView imageView = homeActivity.getBinding().homeIcon;
			imageView.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(homeActivity, R.color.app_primary_color)));
			homeActivity.getBinding().lineHome.setVisibility(View.VISIBLE);
			// INVISIBLE keeps the underline's layout space, so the bar doesn't shift as the
			// highlight moves.
			homeActivity.getBinding().lineSettings.setVisibility(View.INVISIBLE);
			homeActivity.getBinding().settingIcon.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(homeActivity, R.color.bottom_icon_color)));
			homeActivity.getBinding().lineSettings.setVisibility(View.INVISIBLE);
			return;
		}
		// Every destination other than home lands here and gets the settings highlight.
		ImageView imageView2 = homeActivity.getBinding().settingIcon;
		imageView2.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(homeActivity, R.color.app_primary_color)));
		homeActivity.getBinding().homeIcon.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(homeActivity, R.color.bottom_icon_color)));
		homeActivity.getBinding().lineSettings.setVisibility(View.VISIBLE);
		homeActivity.getBinding().lineHome.setVisibility(View.INVISIBLE);
	}
}
