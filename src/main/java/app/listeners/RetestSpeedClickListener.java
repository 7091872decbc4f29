/*
 * Click handler that restarts the speed measurement by calling startSpeedTest on the speed-test
 * activity it was built with, each time the view is tapped.
 */
package app.listeners;

import com.tormeto.newfivegproject.activities.SpeedActivity;

public final class RetestSpeedClickListener implements android.view.View.OnClickListener {
    public final SpeedActivity activity;

    public RetestSpeedClickListener(SpeedActivity activity2) {
        this.activity = activity2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        SpeedActivity speedActivity = this.activity;
        int i = SpeedActivity.gaugeLevel;
        speedActivity.startSpeedTest();
    }
}
