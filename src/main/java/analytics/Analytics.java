/*
 * Wraps one lazily created FirebaseAnalytics behind a process-wide singleton and forwards events
 * to it.
 */
package analytics;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import services.AppServices;

/** Logs the app's events to Firebase Analytics. */
public final class Analytics {
    private static Analytics instance;

    private final FirebaseAnalytics firebaseAnalytics;

    private Analytics(FirebaseAnalytics firebaseAnalytics) {
        this.firebaseAnalytics = firebaseAnalytics;
    }

    /**
     * Synchronized so that racing first calls build only one instance;
     * AppServices.instance.context must already be set.
     */
    public static synchronized Analytics getInstance() {
        if (instance == null) {
            instance = new Analytics(FirebaseAnalytics.getInstance(AppServices.instance.context));
        }
        return instance;
    }

    /**
     * Takes params before name, the reverse of FirebaseAnalytics.logEvent's order.
     */
    public void logEvent(Bundle params, String name) {
        firebaseAnalytics.logEvent(name, params);
    }
}
