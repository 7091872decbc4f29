/*
 * Observes a lifecycle for one SavedStateRegistry passed at construction. It affects nothing until
 * it is added to a lifecycle, and its only effect is writing the registry's f field.
 */
package app.savedstate;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistry;

import gc.Intrinsics;

public final class LifecycleFlagObserver implements LifecycleEventObserver {

	public final SavedStateRegistry registry;

	public LifecycleFlagObserver(SavedStateRegistry savedStateRegistry) {

		this.registry = savedStateRegistry;
	}

	// Sets the registry flag on start and clears it on stop.
	@Override
	public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
		SavedStateRegistry savedStateRegistry = registry;
		Intrinsics.e(savedStateRegistry, "this$0");
		// Every other event, e.g. ON_RESUME or ON_DESTROY, leaves f as it was, so after ON_STOP it
		// stays false until the next ON_START.
		if (event == Lifecycle.Event.ON_START) {
			savedStateRegistry.f = true;
		} else if (event == Lifecycle.Event.ON_STOP) {
			savedStateRegistry.f = false;
		}
	}
}
