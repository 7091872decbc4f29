/*
 * Click handler that closes the dialog given at construction; the what's-new and speed-help
 * dialogs attach it to their back button, so one tap dismisses the whole dialog.
 */
package app.listeners;

import android.app.Dialog;

import com.tormeto.newfivegproject.activities.SpeedActivity;

public final class DismissDialogClickListener implements android.view.View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogClickListener(Dialog dialog2) {
        this.dialog = dialog2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        Dialog dialog = this.dialog;
        int i = SpeedActivity.gaugeLevel;
        dialog.dismiss();
    }
}
