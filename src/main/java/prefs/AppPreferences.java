/*
 * Wraps one private SharedPreferences file behind a static instance that the constructor sets, so
 * code without a Context can still reach the settings. getInstance returns null until the first
 * construction, and each later construction replaces the instance. Writes go through apply, which
 * updates memory at once and saves to disk in the background.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

/**
 * The app's settings store: one SharedPreferences file that every screen reads and writes.
 * AppClass creates it in onCreate; getInstance returns that instance.
 */
public final class AppPreferences {
    public static final String FILE_NAME = "AppPrefs";
    /** The purchase state: set only when the store reports the remove-ads purchase. */
    public static final String PURCHASED = "isSubscribed";

    private static AppPreferences instance;

    public final SharedPreferences sharedPreferences;

    public AppPreferences(Context context) {
        sharedPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        instance = this;
    }

    public static AppPreferences getInstance() {
        return instance;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    public boolean isPurchased() {
        return sharedPreferences.getBoolean(PURCHASED, false);
    }

    /** No ad loads for a user who bought the removal of ads. */
    public boolean isAdDisabled() {
        return isPurchased();
    }

    /**
     * Serves callers that catch the ClassCastException SharedPreferences throws when a key holds a
     * value of another type; it only logs, so each caller still picks its own fallback.
     */
    public static void logTypeMismatch(String key, String expectedType, ClassCastException e) {
        Log.w("AppPreferences", key + " is not stored as a " + expectedType, e);
    }
}
