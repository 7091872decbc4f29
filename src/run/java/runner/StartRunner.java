/*
 * Drives the app end to end inside Robolectric, so its screens can be inspected with no device.
 * The single test method first prepares the process as a device would: it starts SpeedServer,
 * registers a network stats service, applies the console values and creates the manifest's content
 * providers. It then opens a first activity and follows the chain of activities the app starts.
 * Each screen is waited on, in looper time and real time, until it starts another or the wait runs
 * out, and is then printed and saved by show.
 */
package runner;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The README's start: not a test of anything. Opens the launcher activity (or the activity that
 * -Dstart names) under the real AppClass in Robolectric, runs the main looper and clock (and real
 * time, for the app's threads) so that its timers fire, follows each activity that the app starts, and for each screen prints its class and
 * visible texts and writes target/screens/<Activity>.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRunner {
    /**
     * Caps the walk, so an app that keeps starting activities still ends; with at most
     * WAIT_SECONDS per screen, a run waits no more than 8 × 25 = 200 seconds.
     */
    private static final int MAX_SCREENS = 8;
    private static final int WAIT_SECONDS = 25;
    /** The Remote Config console's values for a run, unless -Dremote=key=value,... gives others. */
    private static final String REMOTE_VALUES = "adsShouldDisplay=true,isAppOpenDisplay=true,splash_inter=true,"
            + "Data_Usage_Native=true,Setting_Native=true,Signal_Strength_Native=true,Exit_Native=true,"
            + "Device_Info_Native=true,Battery_Info_Native=true";

    @Test
    public void start() throws Exception {
        android.content.Context app = RuntimeEnvironment.getApplication();
        speedserver.SpeedServer.start();
        // Registered under the network stats name, so NetworkStatsManager calls in the app are
        // answered by this service.
        org.robolectric.shadows.ShadowServiceManager.addBinderService(android.content.Context.NETWORK_STATS_SERVICE,
                android.net.INetworkStatsService.class, new netstats.NetworkStatsService());
        // The console's values reach the app through its fetch; a screen opened by name finds them
        // stored as an earlier start would have left them.
        java.util.Map<String, Object> remote = new java.util.HashMap<>();
        for (String pair : System.getProperty("remote", REMOTE_VALUES).split(",")) {
            // The limit of 2 keeps any further "=" inside the value; a pair without "=" has one
            // part and is skipped.
            String[] keyValue = pair.split("=", 2);
            if (keyValue.length == 2) remote.put(keyValue[0].trim(), keyValue[1].trim());
        }
        com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().setDefaultsAsync(remote);
        String name = System.getProperty("start", "");
        // Only a screen opened by name skips the launch path, so only then are the values written
        // straight into the app's store; each is parsed as a boolean, so anything other than
        // "true" (in any case) is stored as false.
        if (!name.isEmpty()) {
            for (java.util.Map.Entry<String, Object> entry : remote.entrySet()) {
                // The purchase state is the store's answer alone, never a console value.
                if (entry.getKey().equals(prefs.AppPreferences.PURCHASED)) continue;
                config.RemoteConfig.getInstance().setBoolean(entry.getKey(), Boolean.parseBoolean((String) entry.getValue()));
            }
        }
        Intent intent;
        if (name.isEmpty()) {
            // This is the manifest's launcher activity; if none resolves, the intent is null and
            // the loop below opens no screen.
            intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        } else {
            intent = new Intent(app, Class.forName(activityClass(app, name)));
        }
        // Android creates the content providers that the manifest declares at process start, before the first activity.
        android.content.pm.ProviderInfo[] providers = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), android.content.pm.PackageManager.GET_PROVIDERS).providers;
        for (android.content.pm.ProviderInfo provider : providers) {
            Robolectric.setupContentProvider(
                    Class.forName(provider.name).asSubclass(android.content.ContentProvider.class), provider.authority);
        }
        List<Activity> opened = new ArrayList<>();
        for (int screen = 0; screen < MAX_SCREENS && intent != null; screen++) {
            Class<?> cls = Class.forName(intent.getComponent().getClassName());
            // setup() takes the activity through create, start, resume and visible, so its layout
            // exists before the wait begins.
            ActivityController<? extends Activity> controller =
                    Robolectric.buildActivity(cls.asSubclass(Activity.class), intent).setup();
            Activity activity = controller.get();
            opened.add(activity);
            intent = null;
            // Each pass moves the main looper's clock by one second and also lets one real second
            // pass, and it stops as soon as the activity has started another.
            for (int second = 0; second < WAIT_SECONDS && intent == null; second++) {
                Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                // Threads that measure or fetch (the speed test) run in real time.
                Thread.sleep(1000);
                // Each read takes the oldest started intent off the queue, so only the first
                // activity a screen starts is followed.
                intent = Shadows.shadowOf(activity).getNextStartedActivity();
            }
            show(activity);
            // An intent with no component is implicit and leaves the app, and the next pass could
            // not name a class for it, so the walk ends here.
            if (intent != null && intent.getComponent() == null) {
                System.out.println("-> leaves the app: " + intent);
                intent = null;
            }
        }
    }

    /** Finds a manifest activity by its simple or full class name. */
    private static String activityClass(android.content.Context app, String name) throws Exception {
        ActivityInfo[] activities = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), android.content.pm.PackageManager.GET_ACTIVITIES).activities;
        for (ActivityInfo info : activities) {
            // The suffix test lets a simple name such as HomeActivity match its full name; the
            // first match in manifest order wins.
            if (info.name.equals(name) || info.name.endsWith("." + name)) return info.name;
        }
        throw new IllegalArgumentException("No activity " + name + " in the manifest");
    }

    private static void show(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("== " + activity.getClass().getName());
        for (String text : texts) System.out.println("   " + text);
        // Bitmap.createBitmap rejects a zero width or height, so a decor view that hasn't been
        // laid out still gets a 1 by 1 picture.
        int width = Math.max(root.getWidth(), 1), height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        // The file is named by the simple class name, so a screen reached twice overwrites its
        // earlier picture.
        File file = new File(dir, activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   -> " + file.getPath());
    }

    private static void collectTexts(View view, List<String> texts) {
        // A hidden or gone view is skipped together with its whole subtree, so texts inside a
        // hidden container never print.
        if (view.getVisibility() != View.VISIBLE) return;
        // Buttons extend TextView, so their labels are collected too; empty texts are left out.
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) texts.add(text.toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectTexts(group.getChildAt(i), texts);
        }
    }
}
