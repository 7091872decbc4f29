package app.callbacks;

import android.view.MotionEvent;
import android.view.View;

import com.tormeto.newfivegproject.activities.HomeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class HomeTouchListener implements View.OnTouchListener {

	public final HomeActivity activity;

	public HomeTouchListener(HomeActivity homeActivity) {

		this.activity = homeActivity;
	}

	// Shows the speed tab's line while pressed (ACTION_DOWN) and hides it on release (ACTION_UP).
	@Override
	public final boolean onTouch(View view, MotionEvent motionEvent) {
		HomeActivity homeActivity = this.activity;
		Intrinsics.checkNotNullParameter(homeActivity, "this$0");
		int action = motionEvent.getAction();
		// Action 0 is ACTION_DOWN and 1 is ACTION_UP. Move and cancel leave the line as it is.
		if (action != 0) {
			if (action == 1) {
				// INVISIBLE rather than GONE, so the line keeps its layout space.
				homeActivity.getBinding().lineSpeed.setVisibility(View.INVISIBLE);
				return false;
			}
			return false;
		}
		homeActivity.getBinding().lineSpeed.setVisibility(View.VISIBLE);
		// Returning false leaves the touch unconsumed, so the view's own handling still runs.
		return false;
	}
}
