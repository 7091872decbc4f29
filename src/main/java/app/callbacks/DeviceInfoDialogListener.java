/*
 * Handles a dialog button click: it closes the stored dialog, then starts the device information
 * screen from the home activity. Both references are null-checked before use, so a null one throws
 * before the dismiss.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.tormeto.newfivegproject.activities.DeviceInformationActivity;
import com.tormeto.newfivegproject.activities.HomeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceInfoDialogListener implements View.OnClickListener {

	public final Dialog dialog;

	public final HomeActivity activity;

	public DeviceInfoDialogListener(Dialog dialog, HomeActivity homeActivity) {

		this.dialog = dialog;
		this.activity = homeActivity;
	}

	@Override
	public final void onClick(View view) {
		Dialog dialog = this.dialog;
		HomeActivity homeActivity = this.activity;
		Intrinsics.checkNotNullParameter(dialog, "$dialog");
		Intrinsics.checkNotNullParameter(homeActivity, "this$0");
		dialog.dismiss();
		homeActivity.startActivity(new Intent(homeActivity, DeviceInformationActivity.class));
	}
}
