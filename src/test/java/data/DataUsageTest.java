/*
 * Exercises DataUsageActivity against a NetworkStatsService that is registered as the system's
 * network stats binder and filled with traffic before each test. open grants or denies usage
 * access through the app-ops shadow and builds the screen, select picks a spinner range, and
 * assertTotals reads the four total labels. The first two helpers then idle the main looper
 * briefly, so posted results reach the views. Other tests drive the live chart through
 * TrafficStats, the day-by-day totals through DataUsage30DaysCoroutine directly, and the
 * formatting helpers.
 */
package data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.usage.NetworkStatsManager;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.INetworkStatsService;
import android.net.TrafficStats;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.usage.DataUsage30DaysCoroutine;

import com.github.mikephil.charting.data.Entry;
import com.tormeto.newfivegproject.activities.DataUsageActivity;

import databinding.ActivityDataUsageBinding;

import java.time.Duration;
import java.util.Calendar;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import netstats.NetworkStatsService;

import usage.DataUsageViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.ShadowTrafficStats;

/** The data usage screen: totals of the chosen range from the device's network stats, the live chart, usage access. */
@RunWith(RobolectricTestRunner.class)
public class DataUsageTest {
    /**
     * GB is 2^30 bytes, so the expected strings come out exact: GB / 4 prints as "256.00 MB".
     */
    private static final long GB = 1L << 30, DAY = 24 * 3600_000L;

    private final NetworkStatsService stats = new NetworkStatsService();
    /**
     * The field is static because the static helpers store the screen they build in it, so a test
     * can destroy it.
     */
    private static ActivityController<DataUsageActivity> controller;

    @Before
    public void recordTraffic() {
        // Times are relative to now, so each record lands in the same ranges on whatever day the
        // test runs.
        long now = System.currentTimeMillis();
        stats.record(ConnectivityManager.TYPE_MOBILE, now - 3600_000L, GB, GB / 4); // every range
        stats.record(ConnectivityManager.TYPE_WIFI, now - 4 * DAY, 2 * GB, GB / 2); // 7 and 30 days
        stats.record(ConnectivityManager.TYPE_MOBILE, now - 15 * DAY, 4 * GB, GB); // 30 days
        stats.record(ConnectivityManager.TYPE_WIFI, now - 40 * DAY, 8 * GB, GB); // none
        // Registers the service under the network stats name, so the screen's NetworkStatsManager
        // queries read these records.
        ShadowServiceManager.addBinderService(Context.NETWORK_STATS_SERVICE, INetworkStatsService.class, stats);
    }

    private static DataUsageActivity open(int usageAccessMode) {
        Application app = RuntimeEnvironment.getApplication();
        // The screen's usage access check reads this app-ops mode: MODE_ALLOWED lets the totals
        // load, and MODE_IGNORED brings up the access dialog.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                app.getApplicationInfo().uid, app.getPackageName(), usageAccessMode);
        controller = Robolectric.buildActivity(DataUsageActivity.class).setup();
        // 100 ms of main-looper time lets the posted totals reach the labels.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return controller.get();
    }

    private static void select(DataUsageActivity activity, int position) {
        activity.getBinding().spinnerSection.setSelection(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static void assertTotals(DataUsageActivity activity, String mobile, String wifi, String down, String up) {
        ActivityDataUsageBinding b = activity.getBinding();
        assertEquals(mobile, b.firstTotalText.getText().toString());
        assertEquals(wifi, b.secondTotalText.getText().toString());
        assertEquals(down, b.downloadText.getText().toString());
        assertEquals(up, b.uploadText.getText().toString());
    }

    @Test
    public void totalsFollowTheChosenRange() {
        DataUsageActivity activity = open(AppOpsManager.MODE_ALLOWED);
        // The first range counts only the record from an hour ago: 1 GB in plus 0.25 GB out gives
        // 1.25 GB mobile, 1 GB down and 256 MB up, and the missing Wi-Fi shows as "0.00 MB".
        assertTotals(activity, "1.25 GB", "0.00 MB", "1.00 GB", "256.00 MB");
        select(activity, 1);
        // This range adds the Wi-Fi record from four days back: 2 GB in and 0.5 GB out make 2.5 GB
        // Wi-Fi, 1 + 2 = 3 GB down, and 0.25 + 0.5 = 0.75 GB up, shown as 768 MB.
        assertTotals(activity, "1.25 GB", "2.50 GB", "3.00 GB", "768.00 MB");
        select(activity, 2);
        // The 15-day record adds 4 GB in and 1 GB out to mobile, giving 6.25 GB mobile, 7 GB down
        // and 1.75 GB up; the 40-day record stays outside every range.
        assertTotals(activity, "6.25 GB", "2.50 GB", "7.00 GB", "1.75 GB");
    }

    @Test
    public void chosenRangeIsRestoredOnReturn() {
        select(open(AppOpsManager.MODE_ALLOWED), 1);
        // A second, separate screen starts on the range the first one chose, so the choice
        // outlives the activity.
        DataUsageActivity again = open(AppOpsManager.MODE_ALLOWED);
        assertEquals(1, again.getBinding().spinnerSection.getSelectedItemPosition());
        assertTotals(again, "1.25 GB", "2.50 GB", "3.00 GB", "768.00 MB");
    }

    @Test
    public void liveChartAndReadoutsFollowTrafficStats() throws Exception {
        DataUsageActivity activity = open(AppOpsManager.MODE_ALLOWED);
        ActivityDataUsageBinding b = activity.getBinding();
        // Raising the totals by 5000 and 3000 bytes makes the next one-second sample read exactly
        // those differences.
        ShadowTrafficStats.setTotalRxBytes((int) TrafficStats.getTotalRxBytes() + 5000);
        ShadowTrafficStats.setTotalTxBytes((int) TrafficStats.getTotalTxBytes() + 3000);
        // One sample a second: wait for the one that sees the change.
        for (int i = 0; i < 100 && !b.txtDownloadingSpeed.getText().toString().equals("4.88 KB"); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // 5000 / 1024 = 4.88 and 3000 / 1024 = 2.93, so the readouts use 1024-byte kilobytes.
        assertEquals("4.88 KB", b.txtDownloadingSpeed.getText().toString());
        assertEquals("2.93 KB", b.txtUploadingSpeed.getText().toString());
        assertEquals(View.VISIBLE, b.lineChart.getVisibility());
        Entry download = last(b.lineChart.getData().getDataSets().get(0).getEntries());
        Entry upload = last(b.lineChart.getData().getDataSets().get(1).getEntries());
        assertEquals(5000f, download.getY(), 0f);
        assertEquals(3000f, upload.getY(), 0f);
        // The left axis is asserted to top out at 5010, just above the 5000-byte peak.
        assertEquals(5010f, b.lineChart.getAxisLeft().getAxisMaximum(), 0f);

        // Closing the screen ends the sampling: later traffic reaches no readout.
        controller.destroy();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowTrafficStats.setTotalRxBytes((int) TrafficStats.getTotalRxBytes() + 7000);
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();
        // Had sampling gone on, 7000 bytes would read as 6.84 KB; the 1.5 s sleep spans more than
        // one sampling period.
        assertNotEquals("6.84 KB", b.txtDownloadingSpeed.getText().toString());
    }

    @Test
    public void dailyTotalsCoverWholeDays() throws Exception {
        Calendar morning = Calendar.getInstance();
        morning.add(Calendar.DATE, -2);
        morning.set(Calendar.HOUR_OF_DAY, 6);
        // The record is placed at 6 a.m. two days back and must land in the entry at index 2
        // whatever hour the test runs, which holds when each entry spans a whole calendar day.
        stats.record(ConnectivityManager.TYPE_MOBILE, morning.getTimeInMillis(), GB, 0);
        DataUsageViewModel model = new DataUsageViewModel();
        DataUsage30DaysCoroutine days = new DataUsage30DaysCoroutine(model,
                RuntimeEnvironment.getApplication().getSystemService(NetworkStatsManager.class));
        // Runs the coroutine to completion on the test thread before the list is read.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> days.run(continuation));
        assertEquals("1.00 GB", model.getDailyUsage().getValue().get(2).getMobile());
    }

    private static Entry last(java.util.List<Entry> entries) {
        return entries.get(entries.size() - 1);
    }

    @Test
    public void withoutUsageAccessTheDialogSendsToSettingsOrCloses() {
        DataUsageActivity activity = open(AppOpsManager.MODE_IGNORED);
        // Denied usage access makes the screen open this dialog during setup.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        // A button click dismisses an AlertDialog, so the dialog is shown again to reach the
        // negative button.
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void sizesStepBy1024() {
        // The activity is created without a lifecycle and passed only as the formatter's first
        // argument.
        DataUsageActivity activity = new DataUsageActivity();
        assertEquals("1023 bytes", DataUsageActivity.Companion.formatBytes(activity, 1023));
        assertEquals("1.00 KB", DataUsageActivity.Companion.formatBytes(activity, 1024));
        assertEquals("1.50 KB", DataUsageActivity.Companion.formatBytes(activity, 1536));
        assertEquals("1.00 MB", DataUsageActivity.Companion.formatBytes(activity, 1L << 20));
        assertEquals("1.00 GB", DataUsageActivity.Companion.formatBytes(activity, GB));
        // A gigabyte or more shows in GB, less in MB.
        assertEquals("0.00 MB", DataUsageActivity.Companion.formatDataSize(0));
        assertEquals("512.00 MB", DataUsageActivity.Companion.formatDataSize(GB / 2));
        assertEquals("2.00 GB", DataUsageActivity.Companion.formatDataSize(2 * GB));
    }
}
