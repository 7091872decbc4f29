package app.listeners;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;

import com.tormeto.newfivegproject.activities.HomeActivity;

import compat.ContextHelper;
import navigation.Destination;
import navigation.NavigationController;

import four4Glte.only.networkmode.forcelte.mode.five5G.R;

/**
 * Keeps the bottom bar in step with navigation. The tab for the shown destination gets the primary
 * tint and a visible indicator, and the other tab is dimmed.
 */
public final class HomeTabChangeListener implements NavigationController.DestinationListener {
    public final HomeActivity activity;

    public HomeTabChangeListener(HomeActivity activity2) {
        this.activity = activity2;
    }

    @Override // navigation.NavigationController.DestinationListener
    public final void onDestinationChanged(NavigationController controller, Destination destination) {
        HomeActivity homeActivity = this.activity;
        int i = HomeActivity.INIT_MARKER;
        // Only the home destination lights the home tab. Every other destination lights the
        // settings tab.
        if (destination.id == R.id.homeFragment) {
            ImageView imageView = homeActivity.getBinding().homeIcon;
            Object lock = ContextHelper.LOCK;
            imageView.setImageTintList(ColorStateList.valueOf(ContextHelper.ColorHelper.getColor(homeActivity, R.color.app_primary_color)));
            homeActivity.getBinding().homeIndicator.setVisibility(View.VISIBLE);
            homeActivity.getBinding().settingIcon.setImageTintList(ColorStateList.valueOf(ContextHelper.ColorHelper.getColor(homeActivity, R.color.bottom_icon_color)));
            // INVISIBLE rather than GONE keeps the indicator's space, so the bar layout stays the
            // same between tabs.
            homeActivity.getBinding().settingIndicator.setVisibility(View.INVISIBLE);
            return;
        }
        ImageView imageView2 = homeActivity.getBinding().settingIcon;
        Object lock2 = ContextHelper.LOCK;
        imageView2.setImageTintList(ColorStateList.valueOf(ContextHelper.ColorHelper.getColor(homeActivity, R.color.app_primary_color)));
        homeActivity.getBinding().settingIndicator.setVisibility(View.VISIBLE);
        homeActivity.getBinding().homeIcon.setImageTintList(ColorStateList.valueOf(ContextHelper.ColorHelper.getColor(homeActivity, R.color.bottom_icon_color)));
        homeActivity.getBinding().homeIndicator.setVisibility(View.INVISIBLE);
    }
}
