package app.listeners;

import android.app.Dialog;
import android.os.Bundle;

import com.tormeto.newfivegproject.activities.HomeActivity;
import com.tormeto.newfivegproject.ui.HomeFragment;

import navigation.Destination;
import navigation.DestinationAction;
import navigation.NavigationController;
import navigation.NavigationOptions;

import four4Glte.only.networkmode.forcelte.mode.five5G.R;

/**
 * Action 0 expects a HomeActivity and goes to the settings screen. Any other value expects a
 * Dialog and dismisses it.
 */
public final class NavigateOrDismissClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        switch (action) {
            case 0:
                HomeActivity activity = (HomeActivity) this.target;
                int i = HomeActivity.INIT_MARKER;
                Destination shown = activity.navController.getCurrentDestination();
                // Opens the settings screen unless it is already shown
                if (shown.id != R.id.settingFragment) {
                    NavigationController navController = activity.navController;
                    int destinationId = R.id.settingFragment;
                    NavigationOptions options = null;
                    Bundle bundle = null;
                    Destination current;
                    // With an empty back stack, the action is looked up from the graph itself.
                    if (navController.backStack.isEmpty()) {
                        current = navController.graph;
                    } else {
                        current = navController.backStack.last().destination;
                    }
                    // Navigating needs a starting node, so a null graph or last entry is an error.
                    if (current == null) {
                        throw new IllegalStateException("no current navigation node");
                    }
                    // An action on the current node replaces the target id and supplies options
                    // and default arguments.
                    DestinationAction navAction = current.getAction();
                    if (navAction != null) {
                        options = navAction.options;
                        destinationId = navAction.destinationId;
                        Bundle defaultArguments = navAction.defaultArguments;
                        if (defaultArguments != null) {
                            // Default arguments are copied into a new bundle, so the action's own
                            // bundle is not handed on.
                            bundle = new Bundle();
                            bundle.putAll(defaultArguments);
                        }
                    }
                    // An id of 0 with a popUpTo target only pops the back stack, up to that entry
                    // and maybe including it. It navigates nowhere.
                    if (destinationId == 0 && options != null && options.popUpToId != -1) {
                        navController.popBackStack(options.popUpToId, options.popUpToInclusive);
                        return;
                    }
                    if (destinationId == 0) {
                        throw new IllegalArgumentException("Destination id == 0 can only be used in conjunction with a valid navOptions.popUpTo".toString());
                    }
                    // The id must resolve to a node reachable from the current one. Otherwise the
                    // error names the missing destination, plus the settings id if an action was
                    // used.
                    Destination node = navController.findDestination(destinationId);
                    if (node == null) {
                        int marker = Destination.INIT_MARKER;
                        String displayName = Destination.Names.getDisplayName(navController.context, destinationId);
                        if (navAction != null) {
                            throw new IllegalArgumentException(androidx.activity.result.d_2.d("Navigation destination ", displayName, " referenced from action ").append(Destination.Names.getDisplayName(navController.context, R.id.settingFragment)).append(" cannot be found from the current destination ").append(current).toString());
                        }
                        throw new IllegalArgumentException("Navigation action/destination " + displayName + " cannot be found from the current destination " + current);
                    }
                    navController.navigate(node, bundle, options);
                }
                return;
            default:
                Dialog dialog = (Dialog) this.target;
                int i4 = HomeFragment.INIT_MARKER;
                dialog.dismiss();
                return;
        }
    }

    public NavigateOrDismissClickListener(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }
}
