/*
 * Checks the rows DeviceInformationActivity puts in its RecyclerView. The test seeds total memory
 * through the ActivityManager shadow and the data partition's block counts through ShadowStatFs,
 * then builds the activity. It binds every adapter position into a fresh view holder and collects
 * title to value in a map. The checks cover the build fields, memory, storage, screen size and the
 * row count.
 */
package tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.RecyclerView;

import adapters.InfoAdapter;

import com.tormeto.newfivegproject.activities.DeviceInformationActivity;

import four4Glte.only.networkmode.forcelte.mode.five5G.R;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

/** The device screen lists the build, memory, storage and screen values. */
@RunWith(RobolectricTestRunner.class)
public class DeviceInfoTest {

    @Test
    public void listsTheDeviceValuesAndBackLeaves() {
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // 4 << 30 bytes is 4 GiB, which the RAM row shows as 4096MB, so memory is divided by 1024
        // twice.
        memory.totalMem = 4L << 30;
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ActivityManager.class)).setMemoryInfo(memory);
        // 4096-byte blocks on the data partition: 64 GiB in total, 8 GiB available.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 16777216, 2097152, 2097152);

        DeviceInformationActivity activity = Robolectric.buildActivity(DeviceInformationActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        InfoAdapter adapter = (InfoAdapter) list.getAdapter();
        Map<String, String> rows = new HashMap<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Binding each position into its own new holder reads every row whether or not the
            // list laid it out; view type 0 is used for all.
            InfoAdapter.ViewHolder holder = adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(holder, i);
            rows.put(holder.getTitle().getText().toString(), holder.getValue().getText().toString());
        }
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        assertEquals(Build.MODEL, rows.get("Model"));
        assertEquals(Build.MANUFACTURER, rows.get("Manufacturer"));
        assertEquals("4096MB", rows.get("RAM"));
        // The storage rows show GiB with two decimals, 64.00GB and 8.00GB, so block count times
        // block size is divided by 1024 three times.
        assertEquals("64.00GB", rows.get("Internal storage"));
        assertEquals("8.00GB", rows.get("Available storage"));
        // The resolution row is width x height from the activity's DisplayMetrics, followed by
        // pixels.
        assertEquals(metrics.widthPixels + " x " + metrics.heightPixels + " pixels", rows.get("Screen resolution"));
        // Nine rows in all; the map would merge two rows with one title, so this also requires
        // distinct titles.
        assertEquals(9, rows.size());

        activity.findViewById(R.id.backBtn).performClick();
        assertTrue(activity.isFinishing());
    }
}
