/*
 * Click handler chosen by action code: 0 closes the data-usage activity, and any other value opens
 * the SIM info activity using the home fragment's context.
 */
package app.listeners;

import android.content.Intent;

import com.tormeto.newfivegproject.activities.DataUsageActivity;
import com.tormeto.newfivegproject.activities.SimInfoActivity;
import com.tormeto.newfivegproject.ui.HomeFragment;

public final class FinishOrSimInfoClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        switch (action) {
            case 0:
                DataUsageActivity activity = (DataUsageActivity) this.target;
                activity.finish();
                return;
            default:
                HomeFragment fragment = (HomeFragment) this.target;
                int i2 = HomeFragment.initCount;
                // The launch goes through the fragment's startActivity; requireContext throws
                // IllegalStateException if the fragment is detached when tapped.
                fragment.startActivity(new Intent(fragment.requireContext(), SimInfoActivity.class));
                return;
        }
    }

    public FinishOrSimInfoClickListener(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }
}
