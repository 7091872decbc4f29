package app.callbacks;

import android.content.res.ColorStateList;
import android.widget.ImageView;

import com.tormeto.newfivegproject.activities.HomeActivity;

import four4Glte.only.networkmode.forcelte.mode.five5G.R;

import kotlin.jvm.internal.Intrinsics;

public final class NavDestinationListener implements e1.i_2.b_2 {

	public final HomeActivity activity;

	public NavDestinationListener(HomeActivity homeActivity) {

		this.activity = homeActivity;
	}

	// Highlights the bottom bar item of the current destination.
	@Override
	public final void a(e1.i_2 controller, e1.w_2 destination) {
		HomeActivity homeActivity = this.activity;
		int i = HomeActivity.defaultIndex;
		Intrinsics.checkNotNullParameter(homeActivity, "this$0");
		Intrinsics.checkNotNullParameter(controller, "controller");
		Intrinsics.checkNotNullParameter(destination, "destination");
		// Only home is checked. Every other destination, not just settings, highlights the
		// settings tab.
		if (destination.q_3 == R.id_2.homeFragment) {
			ImageView imageView = homeActivity.getBinding().homeIcon;
			Object obj = c0.a_2.a;
			// The active tab gets app_primary_color and a visible indicator (0). The other gets
			// bottom_icon_color and an invisible indicator (4) that keeps its space.
			imageView.setImageTintList(ColorStateList.valueOf(c0.a_2.c_2.a(homeActivity, R.color.app_primary_color)));
			homeActivity.getBinding().homeIndicator.setVisibility(0);
			homeActivity.getBinding().settingIndicator.setVisibility(4);
			homeActivity.getBinding().settingIcon.setImageTintList(ColorStateList.valueOf(c0.a_2.c_2.a(homeActivity, R.color.bottom_icon_color)));
			homeActivity.getBinding().settingIndicator.setVisibility(4);
			return;
		}
		// Mirror of the home branch, with the settings tab active.
		ImageView imageView2 = homeActivity.getBinding().settingIcon;
		Object obj2 = c0.a_2.a;
		imageView2.setImageTintList(ColorStateList.valueOf(c0.a_2.c_2.a(homeActivity, R.color.app_primary_color)));
		homeActivity.getBinding().homeIcon.setImageTintList(ColorStateList.valueOf(c0.a_2.c_2.a(homeActivity, R.color.bottom_icon_color)));
		homeActivity.getBinding().settingIndicator.setVisibility(0);
		homeActivity.getBinding().homeIndicator.setVisibility(4);
	}
}
