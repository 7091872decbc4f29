/*
 * Exercises the push path inside Robolectric: a data message is broadcast the way the system
 * delivers one, the service it is routed to is built and run, and the posted notification's remote
 * views are inflated so their text and images can be checked. A loopback HTTP server started
 * before each test returns the same small PNG for every path, so the icon and feature images
 * download with no outside network. The last test builds the dashboard instead, follows its
 * permission request into Dexter's activity, grants it, and watches Firebase Messaging's stored
 * topic queue. Much of this runs on other threads, so waitFor polls in real time while idling the
 * main looper.
 */
package push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.fcmmodule.CustomNotificationService;
import com.google.firebase.ktx.Firebase;
import com.google.firebase.ktx.FirebaseKt;
import com.karumi.dexter.DexterActivity;
import com.sun.net.httpserver.HttpServer;
import com.tormeto.newfivegproject.activities.HomeActivity;

import four4Glte.only.networkmode.forcelte.mode.five5G.R;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * Push: the custom notification from a data message, and the topic subscription after the dashboard's permission request.
 * Its own sandbox (the instrumented package sets it apart), so that FirebaseApp and Messaging start here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.google.firebase.messaging")
public class PushTest {
    /**
     * An app_link is this prefix plus a package name; the install test shows the service checks
     * that package against the installed ones.
     */
    private static final String STORE_LINK = "https://play.google.com/store/apps/details?id=";
    private HttpServer server;
    private Application app;

    @Before
    public void serveImages() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // A plain 8 by 8 RGB image is encoded to PNG once, and every request is answered with the
        // same bytes.
        BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        byte[] bytes = png.toByteArray();
        // Port 0 lets the system choose a free port; message() reads the port back so its URLs
        // match the running server.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.getResponseHeaders().add("Content-Type", "image/png");
            // The exact body length is declared before writing, and closing the body stream
            // completes the exchange.
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /**
     * Fills the data keys the service reads, with both image URLs on the local server; tests vary
     * one key at a time, such as dropping the title.
     */
    private Bundle message(String appLink) {
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        Bundle data = new Bundle();
        data.putString("icon", base + "/icon.png");
        data.putString("title", "New app");
        data.putString("short_desc", "Try it");
        data.putString("long_desc", "A longer text");
        data.putString("feature", base + "/feature.png");
        data.putString("account_url", "https://example.com/account");
        data.putString("app_link", appLink);
        return data;
    }

    /**
     * A high-priority push as Android delivers it: the RECEIVE broadcast reaches the receiver that the manifest
     * declares, whose processor starts the messaging service that the manifest declares; the host then creates
     * that service and runs its start command until it stops itself.
     */
    private List<Notification> deliver(Bundle data) throws Exception {
        // setPackage keeps the broadcast inside this app, and the extras carry the data keys the
        // way a data payload arrives.
        app.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.getPackageName())
                .addFlags(Intent.FLAG_RECEIVER_FOREGROUND).putExtras(data));
        // The receiver hands the message on asynchronously, so the test waits until a service
        // start is recorded; peek leaves it in place and the next line takes it.
        waitFor(() -> shadowOf(app).peekNextStartedService() != null);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(CustomNotificationService.class.getName(), started.getComponent().getClassName());
        // The recorded start is not run on its own here, so the service is built from that same
        // intent and given one start command with flags 0 and start id 1.
        CustomNotificationService service =
                Robolectric.buildService(CustomNotificationService.class, started).create().startCommand(0, 1).get();
        // Notifications are read only after the service has stopped itself, when its work is over.
        waitFor(() -> shadowOf(service).isStoppedBySelf());
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /** Runs the main looper for up to five seconds of real time, while the app's threads work, until done. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 100 rounds of 50 ms, about 5 s; on timeout it simply returns, and the caller's
        // assertions report the failure.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private View views(Notification notification) {
        // contentView is a RemoteViews, and applying it inflates real views so ids can be looked
        // up.
        return notification.contentView.apply(app, new FrameLayout(app));
    }

    @Test
    public void dataMessagePostsTheNotificationThenItsIcon() throws Exception {
        List<Notification> posted = deliver(message(STORE_LINK + "com.example.other"));
        assertEquals(1, posted.size());
        View views = views(posted.get(0));
        assertEquals("New app", ((TextView) views.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Try it", ((TextView) views.findViewById(R.id.tv_short_desc)).getText().toString());
        assertEquals("A longer text", ((TextView) views.findViewById(R.id.tv_long_desc)).getText().toString());
        // The notification is posted before the icon download finishes, so its first version has
        // no icon.
        assertNull(((ImageView) views.findViewById(R.id.iv_icon)).getDrawable());

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification id 1 is polled until its inflated icon has a drawable; the count staying at
        // 1 proves the icon came as an update of the same notification, not as a second one.
        waitFor(() -> ((ImageView) views(shadowOf(manager).getNotification(1)).findViewById(R.id.iv_icon)).getDrawable() != null);
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        assertNotNull(((ImageView) views(shadowOf(manager).getNotification(1)).findViewById(R.id.iv_icon)).getDrawable());
    }

    @Test
    public void nothingIsPostedForAnInstalledAppOrAMissingKey() throws Exception {
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.installed";
        // Registers the package with the package manager, so a message pointing at an already
        // installed app posts nothing.
        shadowOf(app.getPackageManager()).installPackage(installed);
        assertTrue(deliver(message(STORE_LINK + "com.example.installed")).isEmpty());

        Bundle noTitle = message(STORE_LINK + "com.example.other");
        // The same pipeline with the title removed must also post nothing.
        noTitle.remove("title");
        assertTrue(deliver(noTitle).isEmpty());
    }

    @Test
    public void grantingTheDashboardsPermissionRequestSubscribesToTheTopics() throws Exception {
        // Firebase is initialised explicitly so that Messaging can start in this sandbox.
        FirebaseKt.initialize(Firebase.INSTANCE, app);
        Robolectric.buildActivity(HomeActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // The request is resolved through the package manager to prove that the started intent
        // targets Dexter's activity.
        Intent request = shadowOf(app).getNextStartedActivity();
        assertEquals(DexterActivity.class.getName(), app.getPackageManager().resolveActivity(request, 0).activityInfo.name);

        // Denied once before: Android asks for a rationale, and the request goes on to the dialog.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS", true);
        DexterActivity dexter = Robolectric.buildActivity(DexterActivity.class, request).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(dexter).getLastRequestedPermission();
        assertEquals("android.permission.POST_NOTIFICATIONS", asked.requestedPermissions[0]);
        // The permission is granted in the app's shadow and the result is delivered to Dexter's
        // activity, so its listener sees a grant.
        shadowOf(app).grantPermissions(asked.requestedPermissions);
        dexter.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});
        SharedPreferences store = app.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
        // Messaging records topic operations in its shared preferences asynchronously; the test
        // waits for the debug topic to appear, then requires both topic entries in the queue.
        waitFor(() -> store.getString("topic_operation_queue", "").contains("5g_Debug"));
        String queue = store.getString("topic_operation_queue", "");
        assertTrue(queue, queue.contains("S!5g_release") && queue.contains("S!5g_Debug"));
    }
}
