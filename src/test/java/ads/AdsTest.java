/*
 * Checks the app's ad flow on Lte4GActivity under Robolectric. It covers which containers fill,
 * when an interstitial is shown, refused or replaced, what an ad-free user gets, what a failed
 * load leaves, and the app-open ad on a return to the foreground. The interstitial state lives in
 * static companion fields, so adsOn resets it before every test and close destroys the screen
 * afterwards. Time moves only when the main looper is idled, so each ad's load, show and dismissal
 * happens inside those idle calls.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContextWrapper;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.tormeto.newfivegproject.activities.Lte4GActivity;
import com.tormeto.newfivegproject.activities.SplashActivity;
import com.tormeto.newfivegproject.ad_manager.AppOpenManager;
import com.tormeto.newfivegproject.ad_manager.InterstitialPreloadCallback;
import com.tormeto.newfivegproject.ad_manager.MyInterstitialAds;

import config.RemoteConfig;
import four4Glte.only.networkmode.forcelte.mode.five5G.R;
import prefs.AppPreferences;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** The app's ad code on the SDK stand-ins: interstitial rules, native and banner fill, app-open ad. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    private ActivityController<Lte4GActivity> controller;
    private final MyInterstitialAds.Companion ads = MyInterstitialAds.Companion;

    @Before
    public void adsOn() {
        // Every test starts with ads switched on, so a test that wants them off must switch them
        // off itself.
        RemoteConfig.getInstance().setBoolean("adsShouldDisplay", true);
        MyInterstitialAds.interstitialAd = null;
        ads.setSplashInterstitialAd(null);
        ads.setAdsShowing(false);
        ads.setAdShowing(false);
        ads.setAdTimerRunning(false);
        ads.setActiveCallback(null);
    }

    @After
    public void close() {
        if (controller != null) controller.destroy();
    }

    private Lte4GActivity openScreen() {
        // setup() runs create through resume, so the screen's own ad loads start here and finish
        // during a later idle.
        controller = Robolectric.buildActivity(Lte4GActivity.class).setup();
        return controller.get();
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void screenAdContainersFillWithTheStandInAds() {
        Lte4GActivity activity = openScreen();
        idle(1);
        FrameLayout nativeContainer = activity.findViewById(R.id.framelayoutAdsBottom);
        NativeAdView adView = (NativeAdView) nativeContainer.getChildAt(0);
        assertEquals("Stand-in ad", ((TextView) adView.findViewById(R.id.ad_headline)).getText().toString());
        FrameLayout bannerContainer = activity.findViewById(R.id.framelayoutCollapsibleBanner);
        AdView banner = (AdView) bannerContainer.getChildAt(0);
        assertEquals("Stand-in banner ad", ((TextView) banner.getChildAt(0)).getText().toString());
        // A screen that loads the collapsible banner again, as data usage does on each resume, keeps one.
        BannerAdManager.BannerLoader.INSTANCE.loadCollapsibleAds(activity, bannerContainer);
        // Counting the screen's own load, this is the third load on one container, yet a single
        // child remains, so repeated loads never stack banners.
        BannerAdManager.BannerLoader.INSTANCE.loadCollapsibleAds(activity, bannerContainer);
        assertEquals(1, bannerContainer.getChildCount());
    }

    @Test
    public void backShowsTheInterstitialThenLeavesAndTheNextAdLoads() {
        Lte4GActivity activity = openScreen();
        ads.preload(activity);
        idle(1);
        InterstitialAd first = MyInterstitialAds.interstitialAd;
        assertNotNull(first);

        activity.findViewById(R.id.backBtn).performClick();
        // The loading dialog comes first, and the activity stays open while it shows; the ad and
        // the leaving happen during the next idle.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        assertFalse(activity.isFinishing());

        idle(2);
        assertFalse(loading.isShowing());
        assertTrue(activity.isFinishing());
        assertFalse(ads.isAdShowing());
        // A shown interstitial is used up: after dismissal a fresh one has been preloaded, and it
        // is a different object from the first.
        assertNotNull(MyInterstitialAds.interstitialAd);
        assertNotSame(first, MyInterstitialAds.interstitialAd);
    }

    @Test
    public void aRequestWhileAnAdShowsIsDroppedAndTheTimerHoldsAdsBack() {
        Lte4GActivity activity = openScreen();
        ads.preload(activity);
        idle(1);
        List<String> calls = new ArrayList<>();
        ads.showInterstitial(activity, shown -> { calls.add("first " + shown); return Unit.INSTANCE; });
        // This request comes while the first is still in progress and is dropped without its
        // callback ever running, which the list of calls proves after the idle.
        ads.showInterstitial(activity, shown -> { calls.add("second " + shown); return Unit.INSTANCE; });
        idle(2);
        assertEquals(List.of("first true"), calls);

        // With the timer marked as running, the request answers false at once, before any idle,
        // and the held ad is kept for later.
        ads.setAdTimerRunning(true);
        ads.showInterstitial(activity, shown -> { calls.add("third " + shown); return Unit.INSTANCE; });
        assertEquals(List.of("first true", "third false"), calls);
        assertNotNull(MyInterstitialAds.interstitialAd);
    }

    @Test
    public void adFreeUsersGetNoAdAnywhere() {
        Lte4GActivity activity = openScreen();
        ads.preload(activity);
        idle(1);
        InterstitialAd held = MyInterstitialAds.interstitialAd;
        // The purchase is set after an ad is already held, so the test shows that the ad-free
        // check also applies at show time, not only at load time.
        RemoteConfig.getInstance().setBoolean(AppPreferences.PURCHASED, true);

        List<Boolean> calls = new ArrayList<>();
        ads.showInterstitial(activity, shown -> { calls.add(shown); return Unit.INSTANCE; });
        assertEquals(List.of(false), calls);
        assertSame(held, MyInterstitialAds.interstitialAd);

        // The held ad is cleared so that a null afterwards proves preload loaded nothing, rather
        // than being a leftover.
        MyInterstitialAds.interstitialAd = null;
        ads.preload(activity);
        FrameLayout banner = new FrameLayout(activity);
        BannerAdManager.BannerLoader.INSTANCE.loadAds(activity, banner);
        FrameLayout nativeContainer = new FrameLayout(activity);
        NativeAdLoader.Launcher.INSTANCE.loadAndShowNativeAd(activity, "unit", nativeContainer);
        idle(2);
        assertNull(MyInterstitialAds.interstitialAd);
        assertEquals(0, banner.getChildCount());
        assertEquals(0, nativeContainer.getChildCount());
    }

    @Test
    public void aFailedLoadDrawsNothingAndDropsTheEarlierAd() {
        Lte4GActivity activity = openScreen();
        ads.preload(activity);
        idle(1);
        assertNotNull(MyInterstitialAds.interstitialAd);
        // This load fails, and its failure callback drops the interstitial that the earlier
        // preload left instead of keeping it.
        InterstitialAd.load(activity, "", new AdRequest.Builder().build(), new InterstitialPreloadCallback());
        FrameLayout nativeContainer = new FrameLayout(activity);
        NativeAdLoader.Launcher.INSTANCE.loadAndShowNativeAd(activity, "", nativeContainer);
        idle(1);
        assertNull(MyInterstitialAds.interstitialAd);
        // The native loader keeps no ad from a failed load and adds nothing to the container.
        assertNull(NativeAdLoader.INSTANCE.getNativeAd());
        assertEquals(0, nativeContainer.getChildCount());
    }

    @Test
    public void theAppOpenAdShowsWhenTheAppReturnsToTheForeground() {
        RemoteConfig.getInstance().setBoolean("isAppOpenDisplay", true);
        SplashActivity.Companion.setSkipNextAppOpenAd(false);
        // What Android does for the provider that the manifest declares.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        Lte4GActivity activity = openScreen();
        idle(1);

        // Stopping the only activity sends the process to the background, and starting it again
        // brings it back, which is what shows the app-open ad; ProcessLifecycleOwner reports the
        // stop only after a short delay, hence the one-second idle between.
        controller.pause().stop();
        idle(1);
        // The dialog reference and the log are cleared first, so the dialog and messages checked
        // below can only come from this return.
        AppOpenManager.Companion.setLoadingDialog(null);
        ShadowLog.clear();
        controller.start().resume();
        Dialog loader = AppOpenManager.Companion.getLoadingDialog();
        assertTrue(loader.isShowing());
        // The loading dialog is built on the returning activity, whose context it wraps.
        assertSame(activity, ((ContextWrapper) loader.getContext()).getBaseContext());
        idle(1);
        assertFalse(loader.isShowing());
        List<String> logged = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("app_ad_log")) logged.add(item.msg);
        assertTrue(logged.toString(), logged.contains("Ad showed.") && logged.contains("Ad dismissed."));
        // After dismissal the held app-open ad is cleared.
        assertNull(AppOpenManager.Companion.getAppOpenAd());
    }
}
