/*
 * Verifies that the remote config store, the app-wide preferences and the preference wrapper share
 * one backing store, by writing a flag under one name and reading it under the others.
 */
package core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tormeto.newfivegproject.AppClass;

import config.RemoteConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import prefs.AppPreferences;

/** The settings store and the preference wrapper are one store under their several names. */
@RunWith(RobolectricTestRunner.class)
public class SettingsStoreTest {
    @Test
    public void aFlagWrittenUnderOneNameIsReadUnderTheOthers() {
        RemoteConfig.getInstance().setBoolean("adsShouldDisplay", true);
        assertTrue(AppClass.appPreferences.getBoolean("adsShouldDisplay", false));
        assertFalse(RemoteConfig.getPrefs().isAdDisabled());

        // The subscription path stores the purchase through the wrapper; the ad checks read the store.
        assertFalse(RemoteConfig.getInstance().isAdFree());
        // Writing the purchase through the wrapper turns on every ad-free and premium check, both
        // on the config instance and on the app's preferences.
        AppPreferences.getInstance().putBoolean(AppPreferences.PURCHASED, true);
        assertTrue(RemoteConfig.getInstance().isAdFree());
        assertTrue(RemoteConfig.getInstance().isPremium());
        assertTrue(RemoteConfig.getInstance().isAdsDisabled());
        assertTrue(AppClass.appPreferences.isAdDisabled());
    }
}
