/*
 * Click handler chosen by action code: 0 shows the remove-ads dialog over the data-usage activity.
 * Any other code tries to open the system radio info screen from the home fragment, choosing its
 * package and class by Android version, and shows a toast when the device cannot start it.
 */
package app.listeners;

import android.content.Intent;
import android.widget.Toast;

import com.tormeto.newfivegproject.activities.DataUsageActivity;
import com.tormeto.newfivegproject.ui.HomeFragment;

import kotlin.Unit;
import app.premium.BillingState;

public final class SettingsLauncherClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        switch (action) {
            case 0:
                DataUsageActivity activity = (DataUsageActivity) this.target;
                BillingState.showRemoveAdsDialog(activity);
                return;
            default:
                HomeFragment fragment = (HomeFragment) this.target;
                int i2 = HomeFragment.initCount;
                try {
                    // The radio info screen moved from the settings app to the phone app after API 29
                    Intent intent = new Intent("android.intent.action.MAIN");
                    // For example, API 29 uses the settings package and API 30 the phone package;
                    // both names use the same test, so package and class always match.
                    intent.setClassName(android.os.Build.VERSION.SDK_INT <= 29 ? "com.android.settings" : "com.android.phone", android.os.Build.VERSION.SDK_INT <= 29 ? "com.android.settings.RadioInfo" : "com.android.phone.settings.RadioInfo");
                    // An explicit component that is absent or not startable makes startActivity
                    // throw, and the catch below turns that into a toast.
                    fragment.startActivity(intent);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    Unit unit = Unit.INSTANCE;
                    System.out.print(unit);
                    // The user sees the toast and stays on the home screen; the click has no other
                    // effect.
                    Toast.makeText(fragment.requireContext(), "Sorry! it seems that your phone doesn't support this feature", Toast.LENGTH_SHORT).show();
                    return;
                }
        }
    }

    public SettingsLauncherClickListener(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }
}
