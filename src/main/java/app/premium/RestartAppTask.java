/*
 * Runs on a timer thread after the welcome dialog's Restart button is pressed. It records the
 * subscription in preferences, which stops BillingSetupListener from querying purchases again,
 * then relaunches SplashActivity and closes every activity in the task.
 */
package app.premium;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.tormeto.newfivegproject.activities.SplashActivity;

import java.util.Timer;
import java.util.TimerTask;

import prefs.AppPreferences;

public final class RestartAppTask extends TimerTask {
    public final Context context;

    @Override
    public final void run() {
        AppPreferences.getInstance().putBoolean("isSubscribed", true);
        Activity activity = (Activity) this.context;
        Log.d("Purchases_responce", "Restart called");
        Intent intent = new Intent(activity, SplashActivity.class);
        // On API 29 and above the splash starts at once; below that, DelayedStartTask starts it
        // two seconds later, after finishAffinity has already run.
        if (Build.VERSION.SDK_INT >= 29) {
            activity.startActivity(intent);
        } else {
            new Timer("asdf").schedule(new DelayedStartTask(activity, intent), 2000L);
        }
        activity.finishAffinity();
    }

    public RestartAppTask(Context context) {
        this.context = context;
    }
}
