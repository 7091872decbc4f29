/*
 * Click handler that finishes the speed-test activity it was created for, so the user returns to
 * whatever screen lies below it in the task's back stack.
 */
package app.listeners;

import com.tormeto.newfivegproject.activities.SpeedActivity;

public final class FinishSpeedClickListener implements android.view.View.OnClickListener {
    public final SpeedActivity activity;

    public FinishSpeedClickListener(SpeedActivity activity2) {
        this.activity = activity2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        SpeedActivity speedActivity = this.activity;
        int i = SpeedActivity.gaugeLevel;
        speedActivity.finish();
    }
}
