/*
 * Restart button handler: it dismisses the dialog, then after 500 ms runs RestartAppTask on a new
 * timer thread with the same context, which must be an Activity.
 */
package app.premium;

import android.content.Context;
import android.content.DialogInterface;

import java.util.Timer;

public final class RestartClickListener implements DialogInterface.OnClickListener {
    public final Context context;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        new Timer("ad").schedule(new RestartAppTask(this.context), 500L);
    }

    public RestartClickListener(Context context) {
        this.context = context;
    }
}
