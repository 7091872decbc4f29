/*
 * Checks SignalStrengthActivity against a WifiInfo built through ShadowWifiInfo and set as the
 * WifiManager's connection info. openWithRssi sets the SSID, link speed, frequency, address and a
 * given RSSI, then builds the activity and idles the main looper. Each test first grants or denies
 * location, which decides whether the screen fills its fields at once. The last two tests deliver
 * the permission result by hand.
 */
package tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.widget.TextView;

import com.tormeto.newfivegproject.activities.SignalStrengthActivity;

import four4Glte.only.networkmode.forcelte.mode.five5G.R;

import java.net.InetAddress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWifiInfo;

/** The Wi-Fi screen reads the connection through WifiManager and labels the RSSI. */
@RunWith(RobolectricTestRunner.class)
public class SignalStrengthTest {

    private static final String FINE = Manifest.permission.ACCESS_FINE_LOCATION;
    private static final String COARSE = Manifest.permission.ACCESS_COARSE_LOCATION;

    private SignalStrengthActivity openWithRssi(int rssi) throws Exception {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setRssi(rssi);
        shadowOf(info).setSSID("HomeNet");
        shadowOf(info).setLinkSpeed(72);
        shadowOf(info).setFrequency(5180);
        // getByName on a numeric literal only parses it, with no DNS lookup.
        shadowOf(info).setInetAddress(InetAddress.getByName("192.168.1.20"));
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        // Set before the activity is built, since the screen reads the connection from this
        // WifiManager while starting.
        shadowOf(wifi).setConnectionInfo(info);
        SignalStrengthActivity activity = Robolectric.buildActivity(SignalStrengthActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String text(SignalStrengthActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheConnectionAndBackLeaves() throws Exception {
        // FINE alone is enough for the fields to be filled.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(FINE);
        SignalStrengthActivity activity = openWithRssi(-55);
        assertEquals("HomeNet", text(activity, R.id.wifiname));
        // Speed and frequency get unit suffixes: 72 gives 72 Mbps, 5180 gives 5180 MHz.
        assertEquals("72 Mbps", text(activity, R.id.linkSpeed));
        assertEquals("192.168.1.20", text(activity, R.id.ipAddress));
        assertEquals("5180 MHz", text(activity, R.id.frequency));
        // −55 falls in the Good band.
        assertEquals("Good", text(activity, R.id.signalQaulity));

        activity.findViewById(R.id.backBtn).performClick();
        // Idling lets any work the back click posts run before isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void qualityLabelBands() throws Exception {
        // COARSE alone also lets the screen read the connection.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(COARSE);
        // The pairs sit on both sides of each boundary: −50 and above is Excellent, −51 to −60
        // Good, −61 to −70 Fair, and −71 or below Weak.
        int[] rssi = {-50, -51, -60, -61, -70, -71};
        String[] label = {"Excellent", "Good", "Good", "Fair", "Fair", "Weak"};
        for (int i = 0; i < rssi.length; i++) {
            // Each RSSI opens a new activity, and the message names the RSSI that failed.
            assertEquals("rssi " + rssi[i], label[i], text(openWithRssi(rssi[i]), R.id.signalQaulity));
        }
    }

    @Test
    public void deniedLocationLeavesTheFieldsEmpty() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(FINE, COARSE);
        SignalStrengthActivity activity = openWithRssi(-40);
        // With both denied, the screen asks for two permissions in one request.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(2, request.requestedPermissions.length);
        // The test answers the request itself, denying both, and the screen leaves the name and
        // quality views empty.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", text(activity, R.id.wifiname));
        assertEquals("", text(activity, R.id.signalQaulity));
    }

    @Test
    public void approximateLocationAloneGrantedInTheDialogFillsTheFields() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(FINE, COARSE);
        SignalStrengthActivity activity = openWithRssi(-40);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // COARSE is granted in the shadow before the result arrives, so a later permission check
        // agrees with the result array, which grants only the second requested permission; one
        // grant is enough to fill the fields.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(COARSE);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("HomeNet", text(activity, R.id.wifiname));
    }
}
