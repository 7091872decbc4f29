/*
 * Click handler chosen by action code: 0 opens the speed-test activity on top of the home
 * activity, and any other code opens the data-usage activity from the home fragment.
 */
package app.listeners;

import android.content.Intent;

import com.tormeto.newfivegproject.activities.DataUsageActivity;
import com.tormeto.newfivegproject.activities.HomeActivity;
import com.tormeto.newfivegproject.activities.SpeedActivity;
import com.tormeto.newfivegproject.ui.HomeFragment;

public final class SpeedOrDataUsageClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        switch (action) {
            case 0:
                HomeActivity activity = (HomeActivity) this.target;
                // The home activity is not finished, so Back from the speed screen returns to it.
                activity.startActivity(new Intent(activity, SpeedActivity.class));
                return;
            default:
                HomeFragment fragment = (HomeFragment) this.target;
                int i2 = HomeFragment.initCount;
                // The launch goes through the fragment; requireContext throws
                // IllegalStateException if it is detached when tapped.
                fragment.startActivity(new Intent(fragment.requireContext(), DataUsageActivity.class));
                return;
        }
    }

    public SpeedOrDataUsageClickListener(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }
}
