/*
 * Handles the positive button, paired with the cancel listener. Kind 0 sends the user from the
 * data usage activity to the system usage access settings and leaves the activity open. Any other
 * kind runs the stored confirm callback, then dismisses the dialog.
 */
package app.callbacks;

import android.content.DialogInterface;
import android.content.Intent;

import com.tormeto.newfivegproject.activities.DataUsageActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DialogConfirmListener implements DialogInterface.OnClickListener {

	public final int kind;

	public final Object target;

	public DialogConfirmListener(Object obj, int i) {

		this.kind = i;
		this.target = obj;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int i) {
		int i2 = this.kind;
		Object obj = this.target;
		switch (i2) {
			case 0:
				DataUsageActivity dataUsageActivity = (DataUsageActivity) obj;
				Intrinsics.checkNotNullParameter(dataUsageActivity, "this$0");
				// The activity is not finished here, so it is still there when the user leaves the
				// settings screen.
				dataUsageActivity.startActivity(new Intent("android.settings.USAGE_ACCESS_SETTINGS"));
				return;
			default:
				Function0<?> actionCallback = (Function0<?>) obj;
				Intrinsics.checkNotNullParameter(actionCallback, "$onConfirm");
				actionCallback.invoke();
				dialogInterface.dismiss();
		}
	}
}
