/*
 * Holds the dialog and the HomeActivity that the dialog's button acts on, both fixed at
 * construction. Every press runs the two steps in onClick.
 */
package callbacks;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.tormeto.newfivegproject.activities.DataUsageActivity;
import com.tormeto.newfivegproject.activities.HomeActivity;

/**
 * Dialog button that closes the dialog and then opens the data usage screen from the home
 * activity.
 */
public final class DataUsageDialogListener implements View.OnClickListener {

	public final Dialog dialog;

	public final HomeActivity activity;

	public DataUsageDialogListener(Dialog dialog, HomeActivity homeActivity) {

		this.dialog = dialog;
		this.activity = homeActivity;
	}

	@Override
	public final void onClick(View view) {
		// The dialog is dismissed first so it does not remain showing when the user comes back.
		dialog.dismiss();
		// The activity, not the dialog, is the launching context, so no new-task flag is needed.
		activity.startActivity(new Intent(activity, DataUsageActivity.class));
	}
}
