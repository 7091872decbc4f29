/*
 * Keeps the home activity's bottom bar in step with navigation. Each time the destination changes,
 * the home tab is highlighted when the home screen is shown, and the settings tab otherwise.
 * Highlighting tints one icon with the primary color, shows its underline, and dims the other
 * tab's icon and hides its underline.
 */
package app.listeners;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.tormeto.newfivegproject.activities.HomeActivity;

import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import four4Glte.only.networkmode.forcelte.mode.five5G.R;

public final class HomeTabChangeListener implements NavController.OnDestinationChangedListener {
    public final HomeActivity activity;

    public HomeTabChangeListener(HomeActivity activity2) {
        this.activity = activity2;
    }

    @Override // androidx.navigation.NavController.OnDestinationChangedListener
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        HomeActivity homeActivity = this.activity;
        // Only the home destination id is checked, so any other destination, not just settings,
        // highlights the settings tab.
        if (destination.getId() == R.id.homeFragment) {
            ImageView imageView = homeActivity.getBinding().homeIcon;
            imageView.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(homeActivity, R.color.app_primary_color)));
            homeActivity.getBinding().lineHome.setVisibility(View.VISIBLE);
            homeActivity.getBinding().settingIcon.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(homeActivity, R.color.bottom_icon_color)));
            // INVISIBLE rather than GONE keeps the underline's space, so the bar layout does not
            // shift when tabs switch.
            homeActivity.getBinding().lineSettings.setVisibility(View.INVISIBLE);
            return;
        }
        // Mirror of the branch above with the tabs swapped; both branches set all four views, so
        // no tab keeps state from the previous destination.
        ImageView imageView2 = homeActivity.getBinding().settingIcon;
        imageView2.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(homeActivity, R.color.app_primary_color)));
        homeActivity.getBinding().lineSettings.setVisibility(View.VISIBLE);
        homeActivity.getBinding().homeIcon.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(homeActivity, R.color.bottom_icon_color)));
        homeActivity.getBinding().lineHome.setVisibility(View.INVISIBLE);
    }
}
