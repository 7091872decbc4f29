/*
 * Drives HomeActivity under Robolectric and checks that its dashboard buttons, bottom-bar tabs,
 * settings rows, back-press exit dialog and theme toggle each reach the right screen, dialog or
 * stored state. Every test gets a fresh activity from open(), and close() resets the static night
 * mode and interstitial so no test leaks into the next. Clicks go through clickOpens, which runs
 * the main looper and then pops the next started intent, so the order is always click, idle,
 * inspect. The selected tab is read from the navigation controller's current destination, together
 * with the underline views under the bar items.
 */
package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.tormeto.newfivegproject.AppClass;
import com.tormeto.newfivegproject.activities.BatteryInfoActivity;
import com.tormeto.newfivegproject.activities.DataUsageActivity;
import com.tormeto.newfivegproject.activities.DeviceInformationActivity;
import com.tormeto.newfivegproject.activities.HomeActivity;
import com.tormeto.newfivegproject.activities.HowToImproveActivity;
import com.tormeto.newfivegproject.activities.LanguageActivity;
import com.tormeto.newfivegproject.activities.Lte4GActivity;
import com.tormeto.newfivegproject.activities.PremiumActivity;
import com.tormeto.newfivegproject.activities.SignalStrengthActivity;
import com.tormeto.newfivegproject.activities.SimInfoActivity;
import com.tormeto.newfivegproject.activities.SpeedActivity;
import com.tormeto.newfivegproject.activities.SplashActivity;
import com.tormeto.newfivegproject.ad_manager.MyInterstitialAds;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collection;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.home.HelpDialog;
import config.RemoteConfig;
import four4Glte.only.networkmode.forcelte.mode.five5G.R;

/** Home: the dashboard, the bottom bar's tabs, the settings rows, the exit dialog and the theme. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private ActivityController<HomeActivity> controller;
    private HomeActivity home;

    @Before
    public void open() throws Exception {
        // Activities that other test classes built and never destroyed stay in AppCompat's static
        // list, and the theme toggle would recreate them on a looper that is gone.
        Field delegates = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        // The field is read by reflection, and setAccessible lets it be read whatever its access;
        // the set is cleared before building, so the new HomeActivity is the only delegate there
        // when the theme toggle recreates activities.
        delegates.setAccessible(true);
        ((Collection<?>) delegates.get(null)).clear();
        // setup() takes the activity through create, start, resume and visible, so the views and
        // the navigation host exist before any test touches them.
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        home = controller.get();
        // Drains work posted during setup, such as navigation to the start destination, before any
        // assertion reads the tab.
        idle();
    }

    @After
    public void close() {
        // The exit test destroys the controller itself, so teardown only destroys an activity that
        // is still alive.
        if (!home.isDestroyed()) controller.destroy();
        // Night mode is a process-wide static default, so the dark mode set by the theme test
        // would otherwise carry into later tests.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        // Clears the ad stored by the ads test so later back presses do not find a loaded
        // interstitial.
        MyInterstitialAds.interstitialAd = null;
    }

    /**
     * Runs the tasks that are due on the main looper; posted work such as navigation or delayed
     * starts only runs when a test idles it.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the started component's class name for an explicit intent, the action for an
     * implicit one such as the share chooser, and null when nothing started.
     * getNextStartedActivity removes the intent it returns, so each click is checked only against
     * what it started itself.
     */
    static String clickOpens(Activity from, View view) {
        view.performClick();
        idle();
        Intent next = shadowOf(from).getNextStartedActivity();
        return next == null ? null : next.getComponent() == null ? next.getAction() : next.getComponent().getClassName();
    }

    /**
     * A tab counts as selected only once the navigation graph has actually moved to it, not merely
     * when its button looks selected.
     */
    private int tab() {
        return home.navController.getCurrentDestination().getId();
    }

    @Test
    public void opensWithTheDashboardOnTheHomeTab() {
        assertEquals(R.id.homeFragment, tab());
        assertTrue(home.findViewById(R.id.fiveg_button).isShown());
        assertEquals(View.VISIBLE, home.getBinding().lineHome.getVisibility());
        assertEquals(View.INVISIBLE, home.getBinding().lineSettings.getVisibility());
    }

    @Test
    public void eachDashboardButtonOpensItsScreen() {
        // Each row pairs a view id with the activity class its click must start; all rows are
        // checked in order against the same live activity.
        Object[][] buttons = {
                {R.id.fiveg_button, Lte4GActivity.class}, {R.id.simInfo, SimInfoActivity.class},
                {R.id.deviceInfo, DeviceInformationActivity.class}, {R.id.batteryInfo, BatteryInfoActivity.class},
                {R.id.signalBtn, SignalStrengthActivity.class}, {R.id.dataUsagebtn, DataUsageActivity.class},
                {R.id.how_to_imrpove, HowToImproveActivity.class}};
        for (Object[] button : buttons) {
            assertEquals(((Class<?>) button[1]).getName(), clickOpens(home, home.findViewById((Integer) button[0])));
        }

        // Help opens a dialog rather than an activity, so it is checked through the latest dialog,
        // not the started intents.
        home.findViewById(R.id.help).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof HelpDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        View speed = home.getBinding().speedButton;
        // The speed button is driven by raw touches because it reacts to press and release on its
        // own: ACTION_DOWN shows the lineSpeed underline, ACTION_UP hides it again, and only the
        // later click starts SpeedActivity.
        speed.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertEquals(View.VISIBLE, home.getBinding().lineSpeed.getVisibility());
        speed.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        assertEquals(View.INVISIBLE, home.getBinding().lineSpeed.getVisibility());
        assertEquals(SpeedActivity.class.getName(), clickOpens(home, speed));
    }

    @Test
    public void settingsTabRowsDoTheirJobs() {
        // The tab switch is posted, so the looper must idle before the destination changes.
        home.getBinding().settingButton.performClick();
        idle();
        assertEquals(R.id.settingFragment, tab());
        assertEquals(View.VISIBLE, home.getBinding().lineSettings.getVisibility());

        home.findViewById(R.id.whatsnew).performClick();
        Dialog whatsNew = ShadowDialog.getLatestDialog();
        whatsNew.findViewById(R.id.btn_ok).performClick();
        assertFalse(whatsNew.isShowing());

        assertEquals(PremiumActivity.class.getName(), clickOpens(home, home.findViewById(R.id.noAds)));
        assertEquals(LanguageActivity.class.getName(), clickOpens(home, home.findViewById(R.id.languages)));
        // Share starts an implicit chooser, so clickOpens yields its action rather than a class
        // name.
        assertEquals(Intent.ACTION_CHOOSER, clickOpens(home, home.findViewById(R.id.share)));
        // The data-usage row starts nothing at the moment of the click; its activity only appears
        // once the looper clock has been moved on by 1500 ms.
        assertNull(clickOpens(home, home.findViewById(R.id.daraUsage)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(DataUsageActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        home.findViewById(R.id.btnback).performClick();
        idle();
        assertEquals(R.id.homeFragment, tab());
        assertEquals(View.VISIBLE, home.getBinding().lineHome.getVisibility());
    }

    /**
     * Each call is a fresh back press on the home tab, so every shortcut in the loop below acts on
     * its own newly shown dialog.
     */
    private Dialog exitDialog() {
        home.onBackPressed();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void backOnHomeShowsTheExitDialog() throws Exception {
        Object[][] shortcuts = {
                {R.id.deviceInfo, DeviceInformationActivity.class}, {R.id.batteryInfo, BatteryInfoActivity.class},
                {R.id.signalBtn, SignalStrengthActivity.class}, {R.id.dataUsagebtn, DataUsageActivity.class}};
        for (Object[] shortcut : shortcuts) {
            Dialog dialog = exitDialog();
            assertEquals(((Class<?>) shortcut[1]).getName(), clickOpens(home, dialog.findViewById((Integer) shortcut[0])));
            // Opening a shortcut must also dismiss the exit dialog.
            assertFalse(dialog.isShowing());
        }

        Dialog dialog = exitDialog();
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertFalse(dialog.isShowing());
        // Cancel only closes the dialog; the activity keeps running.
        assertFalse(home.isFinishing());

        exitDialog().findViewById(R.id.btn_exit).performClick();
        assertTrue(home.isFinishing());
        // The ANR watchdog's thread ends with the activity.
        controller.pause().stop().destroy();
        // The join is bounded at 2 s, so a thread that never stops fails the assertion instead of
        // hanging the run.
        home.getAnrWatchdog().join(2000);
        assertFalse(home.getAnrWatchdog().isAlive());
    }

    @Test
    public void withAdsOnTheExitDialogComesAfterTheInterstitial() throws Exception {
        // Turns ads on through the remote flag, so the back press takes the interstitial path.
        RemoteConfig.getInstance().setBoolean("adsShouldDisplay", true);
        // The load callback stores the delivered ad in the static slot the app consults on back
        // press.
        InterstitialAd.load(home, "unit", null, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                MyInterstitialAds.interstitialAd = ad;
            }
        });
        idle();
        // The dialog shown before the back press is remembered, so the loop waits for a newer one.
        Dialog before = ShadowDialog.getLatestDialog();
        home.onBackPressed();
        idle();
        // The ad flow involves the ads SDK, so the loop polls in real time for up to 10 s; it ends
        // only when a newer, showing dialog that holds the exit button appears.
        long end = System.currentTimeMillis() + 10_000;
        while (ShadowDialog.getLatestDialog() == before || !ShadowDialog.getLatestDialog().isShowing()
                || ShadowDialog.getLatestDialog().findViewById(R.id.btn_exit) == null) {
            assertTrue("no exit dialog after the ad", System.currentTimeMillis() < end);
            Thread.sleep(100);
            idle();
        }
    }

    @Test
    public void themeToggleSwitchesDarkModeAndSurvivesARestart() {
        // One click must both switch the default night mode to dark and save the flag the splash
        // reads later.
        home.findViewById(R.id.iconTheme).performClick();
        idle();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertTrue(AppClass.appPreferences.getBoolean("IS_DARK_MODE", false));

        // A new process starts with the default mode; the splash applies the saved one.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        // Building the splash with the flag still saved must put dark mode back.
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }
}
