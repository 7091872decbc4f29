/*
 * Covers Lte4GActivity: its static formatBytes, the per-second traffic readout fed by
 * ShadowTrafficStats, and the radio-info button. The traffic test sets the totals before setup and
 * raises them afterwards. It then polls until the download view shows the difference, and finally
 * checks that nothing is read after destroy. close destroys any live controller and resets the
 * shadow's static counters, so totals don't carry into the next test.
 */
package tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.tormeto.newfivegproject.activities.Lte4GActivity;

import four4Glte.only.networkmode.forcelte.mode.five5G.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowTrafficStats;

/** The LTE screen: live traffic per second, the radio-info shortcut and back. */
@RunWith(RobolectricTestRunner.class)
public class Lte4GTest {

    private ActivityController<Lte4GActivity> controller;

    @After
    public void close() {
        // The isDestroyed check skips a controller the test has already destroyed itself.
        if (controller != null && !controller.get().isDestroyed()) controller.destroy();
        ShadowTrafficStats.restoreDefaults();
    }

    @Test
    public void formatBytesPicksTheLargestUnit() {
        // get() without setup only constructs the activity, which is enough as the Context
        // formatBytes takes.
        Lte4GActivity activity = Robolectric.buildActivity(Lte4GActivity.class).get();
        // Below 1024 the value prints as bytes, negatives included. Above that it uses two
        // decimals: 1536 / 1024 = 1.50 KB, 2,097,152 / 1024² = 2.00 MB, and (3 << 30) / 1024³ =
        // 3.00 GB.
        assertEquals("500 bytes", Lte4GActivity.formatBytes(activity, 500));
        assertEquals("-5 bytes", Lte4GActivity.formatBytes(activity, -5));
        assertEquals("1.50 KB", Lte4GActivity.formatBytes(activity, 1536));
        assertEquals("2.00 MB", Lte4GActivity.formatBytes(activity, 2097152));
        assertEquals("3.00 GB", Lte4GActivity.formatBytes(activity, 3L << 30));
    }

    @Test
    public void showsTrafficSinceTheLastTickAndBackLeaves() throws Exception {
        // The totals set before setup are the baseline the first reading subtracts from.
        ShadowTrafficStats.setTotalRxBytes(1000);
        ShadowTrafficStats.setTotalTxBytes(500);
        controller = Robolectric.buildActivity(Lte4GActivity.class).setup();
        Lte4GActivity activity = controller.get();
        ShadowTrafficStats.setTotalRxBytes(1000 + 2097152);
        ShadowTrafficStats.setTotalTxBytes(500 + 1536);
        TextView down = activity.findViewById(R.id.txtDownloadingSpeed);
        TextView up = activity.findViewById(R.id.txtUploadingSpeed);
        // The readout updates in real time, so the loop sleeps 100 ms and idles, at most 50 times
        // or five seconds, until the 2,097,152-byte delta shows as 2.00 MB.
        for (int i = 0; i < 50 && !"2.00 MB".equals(down.getText().toString()); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("2.00 MB", down.getText().toString());
        // The upload delta of 1536 bytes shows as 1.50 KB.
        assertEquals("1.50 KB", up.getText().toString());

        activity.findViewById(R.id.backBtn).performClick();
        assertTrue(activity.isFinishing());

        // Once the screen is gone, its loop reads no more traffic.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        // Another 3072 bytes would show as 3.00 KB if the loop still ran; the 1.5 s wait outlasts
        // a one-second tick.
        ShadowTrafficStats.setTotalRxBytes(1000 + 2097152 + 3072);
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotEquals("3.00 KB", down.getText().toString());
    }

    @Test
    public void radioInfoButtonOpensThePhoneSettingsOrToasts() {
        controller = Robolectric.buildActivity(Lte4GActivity.class).setup();
        Lte4GActivity activity = controller.get();
        activity.findViewById(R.id.btnAndroid10Above).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        // The button starts an explicit intent for com.android.phone.settings.RadioInfo, which
        // Robolectric records without resolving it.
        assertEquals("com.android.phone.settings.RadioInfo", started.getComponent().getClassName());

        // With checkActivities on, starting an activity that no package provides throws
        // ActivityNotFoundException, and the screen shows the toast instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        activity.findViewById(R.id.btnAndroid10Above).performClick();
        assertEquals("Sorry! it seems that your phone doesn't support this feature", ShadowToast.getTextOfLatestToast());
    }
}
