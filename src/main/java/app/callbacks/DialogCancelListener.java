/*
 * Handles the negative button of a dialog and branches on a kind fixed at construction. Kind 0
 * finishes the data usage activity. Any other kind casts the target to a no-argument callback,
 * runs it and then dismisses the dialog.
 */
package app.callbacks;

import android.content.DialogInterface;

import com.tormeto.newfivegproject.activities.DataUsageActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DialogCancelListener implements DialogInterface.OnClickListener {

	public final int kind;

	public final Object target;

	public DialogCancelListener(Object obj, int i) {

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
				dataUsageActivity.finish();
				return;
			default:
				Function0<?> actionCallback = (Function0<?>) obj;
				Intrinsics.checkNotNullParameter(actionCallback, "$onCancel");
				// The callback runs before the dismiss, so the dialog is still open while it
				// executes; if it throws, the dismiss is skipped.
				actionCallback.invoke();
				dialogInterface.dismiss();
		}
	}
}
