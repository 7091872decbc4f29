/*
 * Click handler whose behavior is fixed at construction by an action code, letting one class serve
 * two unrelated buttons.
 */
package app.listeners;

import com.tormeto.newfivegproject.ui.SettingFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.premium.BillingState;

/**
 * Action 0 expects a BottomSheetDialog target and dismisses it. Other values expect a SettingFragment and show
 * the remove-ads dialog.
 */
public final class DismissOrRateClickListener implements android.view.View.OnClickListener {
    public final int action;
    /**
     * Held as a plain Object and cast only on click, so a wrong pairing of action and target fails
     * with ClassCastException when the button is tapped, not when the listener is built.
     */
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        // Any value other than 0 takes the default branch, so 1 and 7 behave the same.
        switch (action) {
            case 0:
                BottomSheetDialog dialog = (BottomSheetDialog) this.target;
                dialog.dismiss();
                return;
            default:
                SettingFragment fragment = (SettingFragment) this.target;
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached when the click arrives.
                BillingState.showRemoveAdsDialog(fragment.requireContext());
                return;
        }
    }

    /**
     * Target comes first, then the action code.
     */
    public DismissOrRateClickListener(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }
}
