/*
 * A timer task that starts the given intent from the given activity when it runs; RestartAppTask
 * schedules it to relaunch the splash screen after a delay on older Android versions.
 */
package app.premium;

import android.app.Activity;
import android.content.Intent;

import java.util.TimerTask;

public final class DelayedStartTask extends TimerTask {
    public final Activity activity;
    public final Intent intent;

    public DelayedStartTask(Activity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public final void run() {
        this.activity.startActivity(this.intent);
    }
}
