package app.listeners;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.o_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tormeto.newfivegproject.activities.HomeActivity;
import com.tormeto.newfivegproject.ui.SettingFragment;

import ads.NativeAdHolder;
import analytics.Analytics;
import dialogs.DialogClickListener;
import navigation.Destination;
import navigation.NavigationController;

import four4Glte.only.networkmode.forcelte.mode.five5G.R;

/**
 * Action 0 expects a HomeActivity and returns to the home screen. Any other value expects a
 * SettingFragment and shows the what's-new dialog.
 */
public final class HomeOrWhatsNewClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        switch (action) {
            case 0:
                HomeActivity activity = (HomeActivity) this.target;
                int i = HomeActivity.INIT_MARKER;
                Destination destination = activity.navController.getCurrentDestination();
                if (destination.id != R.id.homeFragment) {
                    NavigationController navController = activity.navController;
                    // Pops back to the existing home entry and keeps it, instead of pushing a
                    // second copy.
                    navController.popBackStack(R.id.homeFragment, false);
                }
                return;
            default:
                SettingFragment fragment = (SettingFragment) this.target;
                int i2 = SettingFragment.INIT_MARKER;
                Analytics.getInstance().logEvent(new Bundle(), "WHATS_NEW_DIALOG");
                Dialog dialog = new Dialog(fragment.K(), -1);
                LayoutInflater inflater = fragment.M;
                // When M is null it is filled from y(null), so later clicks reuse the same
                // inflater.
                if (inflater == null) {
                    inflater = fragment.y(null);
                    fragment.M = inflater;
                }
                View inflate = inflater.inflate(R.layout.whats_new, null, false);
                // Id of the view currently looked up, reported if it is missing
                int i3 = R.id.adContainer;
                FrameLayout frameLayout = (FrameLayout) o_2.a(R.id.adContainer, inflate);
                if (frameLayout != null) {
                    i3 = R.id.backbtn;
                    ImageView imageView = (ImageView) o_2.a(R.id.backbtn, inflate);
                    if (imageView != null) {
                        i3 = com.applovin.sdk.R.id.content;
                        // The content, image and text views are only checked for presence; no
                        // reference to them is kept.
                        if ((LinearLayout) o_2.a(com.applovin.sdk.R.id.content, inflate) != null) {
                            i3 = com.applovin.sdk.R.id.image;
                            if ((ImageView) o_2.a(com.applovin.sdk.R.id.image, inflate) != null) {
                                i3 = com.applovin.sdk.R.id.text;
                                if ((TextView) o_2.a(com.applovin.sdk.R.id.text, inflate) != null) {
                                    i3 = R.id.topBar;
                                    if ((RelativeLayout) o_2.a(R.id.topBar, inflate) != null) {
                                        // The dialog is filled and shown only after all six views
                                        // were found.
                                        dialog.setContentView((ConstraintLayout) inflate);
                                        // The ad goes into the layout's container, and the back
                                        // button closes the dialog.
                                        NativeAdHolder.Companion.renderMaxNativeAd(fragment.K(), frameLayout);
                                        imageView.setOnClickListener(new DialogClickListener(dialog));
                                        dialog.show();
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null. The inflated layout's resources turn
                // the last tried id into a name.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i3)));
        }
    }

    public HomeOrWhatsNewClickListener(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }
}
