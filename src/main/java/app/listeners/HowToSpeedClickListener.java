/*
 * On click, opens a full-screen help dialog over the speed-test screen: it logs an analytics
 * event, sets the dialog's layout, fills its ad frame with a native ad and wires the back button
 * to dismiss the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.tormeto.newfivegproject.activities.SpeedActivity;

import ads.NativeAdHolder;
import analytics.Analytics;

import four4Glte.only.networkmode.forcelte.mode.five5G.R;

public final class HowToSpeedClickListener implements android.view.View.OnClickListener {
    public final SpeedActivity activity;

    public HowToSpeedClickListener(SpeedActivity activity2) {
        this.activity = activity2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        SpeedActivity speedActivity = this.activity;
        int i = SpeedActivity.gaugeLevel;
        Analytics.getInstance().logEvent(new Bundle(), "HOW_TO_SPEED");
        Dialog dialog = new Dialog(speedActivity, -1);
        dialog.setContentView(R.layout.dialog_speed);
        // findViewById on the dialog searches the content view set just above, so setContentView
        // must come first; a missing id gives null.
        FrameLayout frameLayout = (FrameLayout) dialog.findViewById(R.id.native_speed_dialog);
        ImageButton imageButton = (ImageButton) dialog.findViewById(R.id.backbtndiaogl);
        NativeAdHolder.NativeAdRenderer.INSTANCE.renderMaxNativeAd(speedActivity, frameLayout);
        // A new dialog and listener are created on every click, so each tap shows a fresh
        // instance.
        imageButton.setOnClickListener(new DismissDialogClickListener(dialog));
        dialog.show();
    }
}
