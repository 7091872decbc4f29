/*
 * Feeds BatteryInfoActivity a sticky ACTION_BATTERY_CHANGED broadcast and checks the text it
 * shows. openWith sends the sticky intent before building the activity, then idles the main looper
 * so any posted updates have run. The tests compare the health label, technology, temperature and
 * voltage views.
 */
package tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.widget.TextView;

import com.tormeto.newfivegproject.activities.BatteryInfoActivity;

import four4Glte.only.networkmode.forcelte.mode.five5G.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The battery screen shows the sticky ACTION_BATTERY_CHANGED state, formatted. */
@RunWith(RobolectricTestRunner.class)
public class BatteryInfoTest {

    /**
     * tenthsC is in tenths of a degree Celsius and millivolts in mV, the units BatteryManager uses
     * for EXTRA_TEMPERATURE and EXTRA_VOLTAGE.
     */
    private BatteryInfoActivity openWith(int level, int scale, int health, int tenthsC, int millivolts) {
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level)
                .putExtra(BatteryManager.EXTRA_SCALE, scale)
                .putExtra(BatteryManager.EXTRA_HEALTH, health)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, tenthsC)
                .putExtra(BatteryManager.EXTRA_VOLTAGE, millivolts)
                .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion");
        // Sent first because a sticky broadcast is handed to receivers registered later, which
        // lets the screen read the state at once.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(battery);
        BatteryInfoActivity activity = Robolectric.buildActivity(BatteryInfoActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String text(BatteryInfoActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsHealthTechnologyTemperatureAndVoltage() {
        BatteryInfoActivity activity = openWith(45, 100, BatteryManager.BATTERY_HEALTH_GOOD, 315, 3850);
        assertEquals("Good", text(activity, R.id.txtHealth));
        assertEquals("Li-ion", text(activity, R.id.txtTech));
        // 315 tenths is 31.5 °C, shown as 31 °C.
        assertEquals("31 °C", text(activity, R.id.txtTemp));
        // 3850 mV divided by 1000 gives 3.85 V.
        assertEquals("3.85 V", text(activity, R.id.txtVoltage));

        activity.findViewById(R.id.backBtn).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void otherStateFormatsTheSameWay() {
        BatteryInfoActivity activity = openWith(180, 200, BatteryManager.BATTERY_HEALTH_OVERHEAT, 409, 4200);
        assertEquals("Overheat", text(activity, R.id.txtHealth));
        // 409 tenths, 40.9 °C, also shows as 40 °C, so the fraction is dropped rather than
        // rounded.
        assertEquals("40 °C", text(activity, R.id.txtTemp));
        // 4200 mV shows as 4.2 V with no trailing zero, so the voltage is not printed to a fixed
        // two decimals.
        assertEquals("4.2 V", text(activity, R.id.txtVoltage));
    }
}
