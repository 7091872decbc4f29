/*
 * Click handler chosen by action code: 0 moves from the how-to-use screen to the home activity and
 * finishes the guide, and any other code shows a short placeholder toast from the settings
 * fragment.
 */
package app.listeners;

import android.content.Intent;
import android.widget.Toast;

import com.tormeto.newfivegproject.activities.HomeActivity;
import com.tormeto.newfivegproject.activities.HowToUseActivity;
import com.tormeto.newfivegproject.ui.SettingFragment;

public final class HowToUseOrToastClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        switch (action) {
            case 0:
                HowToUseActivity activity = (HowToUseActivity) this.target;
                activity.startActivity(new Intent(activity, HomeActivity.class));
                // Finishing after the start removes the guide from the back stack, so Back from
                // home does not return to it.
                activity.finish();
                return;
            default:
                SettingFragment fragment = (SettingFragment) this.target;
                // requireContext throws IllegalStateException if the fragment is detached when
                // tapped.
                Toast.makeText(fragment.requireContext(), "We are working on this feature", Toast.LENGTH_SHORT).show();
                return;
        }
    }

    public HowToUseOrToastClickListener(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }
}
