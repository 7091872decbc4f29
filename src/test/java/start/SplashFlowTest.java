/*
 * Exercises SplashActivity's routing. Each routing test seeds IS_FIRST in appPreferences and the
 * FIRST_OPEN time in RemoteConfig's preferences, builds the splash and reads the intent it
 * started. It then calls navigateNext directly to see the second hop. The first test seeds
 * FirebaseRemoteConfig defaults instead and checks that they are copied into RemoteConfig and the
 * companion flags once the main looper runs. The controller field lets close destroy the last
 * splash after every test.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.tormeto.newfivegproject.AppClass;
import com.tormeto.newfivegproject.activities.HomeActivity;
import com.tormeto.newfivegproject.activities.LanguageActivity;
import com.tormeto.newfivegproject.activities.SplashActivity;
import com.tormeto.newfivegproject.activities.UserUsageInfoActivity;
import com.tormeto.newfivegproject.ui.OnboardingScreen;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import config.RemoteConfig;

/** The splash: the remote flags it copies, and where it and navigateNext lead. */
@RunWith(RobolectricTestRunner.class)
public class SplashFlowTest {
    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;

    private ActivityController<SplashActivity> controller;

    @After
    public void close() {
        // Destroys the last splash built, so its teardown runs before the next test.
        if (controller != null) controller.destroy();
    }

    private SplashActivity splash() {
        controller = Robolectric.buildActivity(SplashActivity.class).setup();
        return controller.get();
    }

    /**
     * getNextStartedActivity consumes the intent it returns, so a call after navigateNext sees
     * only the newly started screen; null means nothing was started.
     */
    private String nextScreen(SplashActivity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void remoteFlagsAreCopiedWhenTheFetchCompletes() {
        Map<String, Object> remote = new HashMap<>();
        remote.put("Exit_Native", false);
        remote.put("isLanguageActivityNativeTop", true);
        // These defaults are what getBoolean returns for the two keys when the splash reads them.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(remote);
        try {
            splash();
            // Idling the main looper delivers the fetch completion, which is when the splash
            // copies Exit_Native and isLanguageActivityNativeTop.
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(SplashActivity.Companion.getExitNative());
            assertTrue(RemoteConfig.getInstance().getBoolean("isLanguageActivityNativeTop", false));
            assertTrue(SplashActivity.Companion.getLanguageActivityNativeTop());
        } finally {
            // The finally block puts isLanguageActivityNativeTop back to false even when an
            // assertion above fails.
            remote.put("isLanguageActivityNativeTop", false);
            FirebaseRemoteConfig.getInstance().setDefaultsAsync(remote);
        }
    }

    @Test
    public void firstRunWithAdsOffGoesToUsageInfoAtOnceThenOnboarding() {
        // before is the lower bound for the first-open time the splash records.
        long before = System.currentTimeMillis();
        SplashActivity activity = splash();
        // With IS_FIRST unset, read as true, the splash goes straight to UserUsageInfoActivity. It
        // finishes, clears IS_FIRST and records the first-open time.
        assertEquals(UserUsageInfoActivity.class.getName(), nextScreen(activity));
        assertTrue(activity.isFinishing());
        assertFalse(AppClass.appPreferences.getBoolean("IS_FIRST", true));
        assertTrue(RemoteConfig.getInstance().getFirstOpenTime() >= before);

        // navigateNext on the same instance then leads to OnboardingScreen.
        activity.navigateNext();
        assertEquals(OnboardingScreen.class.getName(), nextScreen(activity));
    }

    @Test
    public void withinADayOfTheFirstOpenGoesToTheVideo() {
        AppClass.appPreferences.putBoolean("IS_FIRST", false);
        // FIRST_OPEN is one minute short of a day ago, now − 86,400,000 + 60,000, so only 23 h 59
        // min have passed and OnboardingScreen is still chosen.
        RemoteConfig.getInstance().prefs.edit().putLong("FIRST_OPEN", System.currentTimeMillis() - DAY + 60_000).apply();
        assertEquals(OnboardingScreen.class.getName(), nextScreen(splash()));
    }

    @Test
    public void laterStartsShowTheLanguagesOnceThenHome() {
        AppClass.appPreferences.putBoolean("IS_FIRST", false);
        // Two days after the first open, the splash shows LanguageActivity, and navigateNext after
        // it goes to HomeActivity.
        RemoteConfig.getInstance().prefs.edit().putLong("FIRST_OPEN", System.currentTimeMillis() - 2 * DAY).apply();
        SplashActivity activity = splash();
        assertEquals(LanguageActivity.class.getName(), nextScreen(activity));
        activity.navigateNext();
        assertEquals(HomeActivity.class.getName(), nextScreen(activity));
    }
}
