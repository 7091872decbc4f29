/*
 * Two-mode click handler chosen by an action code. Code 0 brings the home activity's navigation
 * back to the home screen by popping the back stack. Any other code logs an analytics event and
 * builds a full-screen what's-new dialog from a layout, checking each expected child view before
 * showing it with a native ad and a back button that dismisses it.
 */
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

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tormeto.newfivegproject.activities.HomeActivity;
import com.tormeto.newfivegproject.ui.SettingFragment;

import ads.NativeAdHolder;
import analytics.Analytics;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import four4Glte.only.networkmode.forcelte.mode.five5G.R;

public final class HomeOrWhatsNewClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        switch (action) {
            case 0:
                HomeActivity activity = (HomeActivity) this.target;
                NavDestination destination = activity.navController.getCurrentDestination();
                // When home is already the current destination nothing happens, so repeated taps
                // do no harm.
                if (destination.getId() != R.id.homeFragment) {
                    NavController navController = activity.navController;
                    // Passing false keeps home itself and pops only what is above it; if home is
                    // not on the back stack, popBackStack returns false and the screen stays
                    // unchanged.
                    navController.popBackStack(R.id.homeFragment, false);
                }
                return;
            default:
                SettingFragment fragment = (SettingFragment) this.target;
                Analytics.getInstance().logEvent(new Bundle(), "WHATS_NEW_DIALOG");
                Dialog dialog = new Dialog(fragment.requireContext(), -1);
                // The fragment keeps its inflater, so later clicks reuse the same one.
                LayoutInflater inflater = fragment.getLayoutInflater();
                // Inflated without a parent, so the root's layout params are not applied; the root
                // must be a ConstraintLayout for the cast when setting the content.
                View inflate = inflater.inflate(R.layout.whats_new, null, false);
                // Id of the view currently looked up, reported if it is missing
                int missingId = R.id.adContainer;
                // Each required child is looked up in turn and the chain goes deeper only on
                // success, so the first missing id stops it.
                FrameLayout frameLayout = (FrameLayout) inflate.findViewById(R.id.adContainer);
                if (frameLayout != null) {
                    missingId = R.id.backbtn;
                    ImageView imageView = (ImageView) inflate.findViewById(R.id.backbtn);
                    if (imageView != null) {
                        missingId = R.id.content;
                        if ((LinearLayout) inflate.findViewById(R.id.content) != null) {
                            missingId = R.id.image;
                            if ((ImageView) inflate.findViewById(R.id.image) != null) {
                                missingId = R.id.text;
                                if ((TextView) inflate.findViewById(R.id.text) != null) {
                                    missingId = R.id.topBar;
                                    if ((RelativeLayout) inflate.findViewById(R.id.topBar) != null) {
                                        // Content is set only after all six views are found, so a
                                        // layout missing any of them never reaches the screen.
                                        dialog.setContentView((ConstraintLayout) inflate);
                                        // The native ad is rendered into the adContainer frame
                                        // found at the start of the chain.
                                        NativeAdHolder.NativeAdRenderer.INSTANCE.renderMaxNativeAd(fragment.requireContext(), frameLayout);
                                        // A new listener is bound to this dialog instance, so the
                                        // back button closes only the dialog built on this click.
                                        imageView.setOnClickListener(new DismissDialogClickListener(dialog));
                                        dialog.show();
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null; for example, if text is missing,
                // missingId was last set to R.id.text and its resource name appears in the
                // message.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
        }
    }

    public HomeOrWhatsNewClickListener(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }
}
