/*
 * Click handler chosen by action code. Code 0 opens the settings screen in the home activity's
 * navigation graph, resolving the id first as an action on the current node and otherwise as a
 * plain destination, then either popping or navigating. Any other code dismisses a dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.os.Bundle;

import com.tormeto.newfivegproject.activities.HomeActivity;
import com.tormeto.newfivegproject.ui.HomeFragment;

import androidx.navigation.NavAction;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;

import four4Glte.only.networkmode.forcelte.mode.five5G.R;

public final class NavigateOrDismissClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        switch (action) {
            case 0:
                HomeActivity activity = (HomeActivity) this.target;
                NavDestination shown = activity.navController.getCurrentDestination();
                // Opens the settings screen unless it is already shown
                if (shown.getId() != R.id.settingFragment) {
                    NavController navController = activity.navController;
                    int destinationId = R.id.settingFragment;
                    NavOptions options = null;
                    Bundle bundle = null;
                    NavDestination current;
                    // With no current destination the graph itself is the starting node, so its
                    // actions can still be looked up.
                    if (navController.getCurrentDestination() == null) {
                        current = navController.getGraph();
                    } else {
                        current = navController.getCurrentDestination();
                    }
                    if (current == null) {
                        throw new IllegalStateException("no current navigation node");
                    }
                    // If the current node defines an action with this id, that action's target,
                    // options and default arguments replace the raw id; otherwise the id is used
                    // directly as a destination with no options or arguments.
                    NavAction navAction = current.getAction(R.id.settingFragment);
                    if (navAction != null) {
                        options = navAction.getNavOptions();
                        destinationId = navAction.getDestinationId();
                        Bundle defaultArguments = navAction.getDefaultArguments();
                        if (defaultArguments != null) {
                            bundle = new Bundle();
                            // Default arguments are copied into a new Bundle, so the action's own
                            // Bundle is not changed by later use.
                            bundle.putAll(defaultArguments);
                        }
                    }
                    // A destination of 0 with a popUpTo target means pop only; for example,
                    // popUpTo home with inclusive false returns to home without navigating
                    // anywhere.
                    if (destinationId == 0 && options != null && options.getPopUpTo() != -1) {
                        navController.popBackStack(options.getPopUpTo(), options.isPopUpToInclusive());
                        return;
                    }
                    if (destinationId == 0) {
                        // A zero destination with no popUpTo target leaves nowhere to go, so it is
                        // rejected.
                        throw new IllegalArgumentException("Destination id == 0 can only be used in conjunction with a valid navOptions.popUpTo".toString());
                    }
                    // Null here means the id names neither an action target nor a destination in
                    // the graph.
                    NavDestination node = navController.getGraph().findNode(destinationId);
                    if (node == null) {
                        String displayName = activity.getResources().getResourceName(destinationId);
                        if (navAction != null) {
                            // When an action was found, the message also names the action id,
                            // since it is the action's target that is missing.
                            throw new IllegalArgumentException(new StringBuilder("Navigation destination ").append(displayName).append(" referenced from action ").append(activity.getResources().getResourceName(R.id.settingFragment)).append(" cannot be found from the current destination ").append(current).toString());
                        }
                        throw new IllegalArgumentException("Navigation action/destination " + displayName + " cannot be found from the current destination " + current);
                    }
                    // bundle and options stay null when no action matched, so navigation uses
                    // defaults.
                    navController.navigate(node.getId(), bundle, options);
                }
                return;
            default:
                Dialog dialog = (Dialog) this.target;
                int i4 = HomeFragment.initCount;
                // The default branch expects a Dialog target; any other type fails with
                // ClassCastException on click.
                dialog.dismiss();
                return;
        }
    }

    public NavigateOrDismissClickListener(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }
}
