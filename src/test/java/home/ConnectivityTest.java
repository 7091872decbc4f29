/*
 * Checks that the settings tab's privacy row depends on both connectivity and downstream
 * bandwidth. network rewrites the active network and its capabilities through the connectivity
 * shadow, then calls every registered callback as the system would on a change. privacy clicks the
 * row and returns either the started intent's action and address or the new alert's text, so a
 * single string compare covers both outcomes.
 */
package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.widget.TextView;

import com.tormeto.newfivegproject.activities.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import four4Glte.only.networkmode.forcelte.mode.five5G.R;

/** The settings tab's privacy row follows the connection: it opens when connected, else it alerts. */
@RunWith(RobolectricTestRunner.class)
public class ConnectivityTest {

    /** Sets the active network's state and bandwidth, and tells the registered callbacks. */
    private static void network(HomeActivity home, boolean connected, int downstreamKbps) {
        ConnectivityManager manager = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        ShadowConnectivityManager shadow = shadowOf(manager);
        NetworkInfo.State state = connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED;
        NetworkInfo.DetailedState detail = connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED;
        shadow.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(detail, ConnectivityManager.TYPE_WIFI, 0, true, state));
        NetworkCapabilities caps = new NetworkCapabilities();
        caps.setLinkDownstreamBandwidthKbps(downstreamKbps);
        // Capabilities are keyed by network, so they are set on the one the manager now reports as
        // active.
        shadow.setNetworkCapabilities(manager.getActiveNetwork(), caps);
        for (ConnectivityManager.NetworkCallback callback : shadow.getNetworkCallbacks()) {
            // The callbacks are invoked directly, so the app sees the new bandwidth without a real
            // network change.
            callback.onCapabilitiesChanged(manager.getActiveNetwork(), caps);
        }
        HomeTest.idle();
    }

    /** Clicks the privacy row: the page's address when it opens, else the alert's message. */
    private static String privacy(HomeActivity home) {
        // The earlier dialog is kept to prove that a blocked click shows a new alert, not one
        // already in the shadow's record.
        Dialog before = ShadowDialog.getLatestDialog();
        home.findViewById(R.id.privacyPolicy).performClick();
        HomeTest.idle();
        Intent opened = shadowOf(home).getNextStartedActivity();
        if (opened != null) return opened.getAction() + " " + opened.getDataString();
        Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue(alert != before && alert.isShowing());
        return ((TextView) alert.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void privacyOpensWhenConnectedAndAlertsWhenSlowOrOffline() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        HomeTest.idle();
        // The privacy row sits on the settings tab, which this click opens.
        home.getBinding().settingButton.performClick();
        HomeTest.idle();
        String alert = home.getString(R.string.home_no_internet_text);
        String page = Intent.ACTION_VIEW + " " + home.getString(R.string.home_privacy_url);

        network(home, true, 10_000);
        assertEquals(page, privacy(home));

        // A connection at 100 kbps counts as too slow and alerts, while 10000 kbps opens the page.
        network(home, true, 100);
        assertEquals(alert, privacy(home));

        network(home, false, 0);
        assertEquals(alert, privacy(home));

        // A reading of 0 kbps on a live connection doesn't count as slow, and the page opens.
        network(home, true, 0);
        assertEquals(page, privacy(home));
    }
}
