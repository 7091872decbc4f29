/*
 * A cached wrapper over the SharedPreferences held by AppPreferences. getInstance rebuilds the
 * wrapper whenever that object has changed, so reads and writes go to the current store. Reads
 * return the given default for a missing key. Writes use apply, so they are visible to reads at
 * once and reach disk later.
 */
package config;

import android.content.SharedPreferences;

import prefs.AppPreferences;

/**
 * The app's flags: the values that the remote config fetch copies in, and the purchase state,
 * all kept in the app's settings store.
 */
public final class RemoteConfig {
    private static RemoteConfig instance;

    public final SharedPreferences prefs;

    private RemoteConfig(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static synchronized RemoteConfig getInstance() {
        // AppPreferences must already exist here, because unlike BaseActivity this read has no
        // null check.
        SharedPreferences current = AppPreferences.getInstance().sharedPreferences;
        // Synchronized so that two threads don't build two wrappers at once. The identity check
        // drops a wrapper bound to an older preferences object.
        if (instance == null || instance.prefs != current) {
            instance = new RemoteConfig(current);
        }
        return instance;
    }

    public static RemoteConfig instance() {
        return getInstance();
    }

    public static AppPreferences getPrefs() {
        return AppPreferences.getInstance();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public void setBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        setBoolean(key, value);
    }

    /** The stored purchase state alone. */
    public boolean isAdFree() {
        return prefs.getBoolean(AppPreferences.PURCHASED, false);
    }

    public boolean isPremium() {
        return isAdFree();
    }

    /** True when the purchase has switched the ads off. */
    public boolean getAdsEnabled() {
        return isAdFree();
    }

    /** Ads are off for a user who bought their removal, and while the remote flag keeps them off. */
    public boolean isAdsDisabled() {
        // Example: with nothing purchased and adsShouldDisplay missing, the result is true, so ads
        // stay off until the remote flag is written true.
        return isAdFree() || !getBoolean("adsShouldDisplay", false);
    }

    public boolean isHackingDetected() {
        return getBoolean("isHackingDetected", false);
    }

    /** When the app was first opened (FIRST_OPEN, in milliseconds), or 0 before that. */
    public long getFirstOpenTime() {
        return prefs.getLong("FIRST_OPEN", 0L);
    }
}
