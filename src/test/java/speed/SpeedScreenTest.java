/*
 * Runs the speed screen and the dashboard's server lookup against SpeedServer, a local server each
 * test starts and stops, and once with it stopped to check the error path. Measurements run on
 * background threads and post results to the main looper, so the tests poll in real time with
 * waitFor. HomeFragment.initCount is static and is zeroed before each test so counts from earlier
 * tests do not carry over.
 */
package speed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.tormeto.newfivegproject.activities.HomeActivity;
import com.tormeto.newfivegproject.activities.SpeedActivity;
import com.tormeto.newfivegproject.ui.HomeFragment;

import databinding.ActivitySpeedBinding;
import four4Glte.only.networkmode.forcelte.mode.five5G.R;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import speedserver.SpeedServer;

/** The speed screen and the dashboard's nearest server against the local server, and without it. */
@RunWith(RobolectricTestRunner.class)
public class SpeedScreenTest {
    @Before
    public void startServer() throws Exception {
        SpeedServer.start();
        HomeFragment.initCount = 0;
    }

    @After
    public void stopServer() {
        SpeedServer.stop();
    }

    @Test
    public void dashboardShowsNearestServer() throws Exception {
        HomeFragment home = homeFragment();
        // The client stands in Seoul: of Busan and Seoul, Seoul is nearest.
        assertTrue(waitFor(() -> home.getBinding().country.getText().length() > 0, 20));
        // The dashboard shows the nearest server's name and its city and country once the lookup
        // finishes.
        assertEquals("Local server Seoul", home.getBinding().serverName.getText().toString());
        assertEquals("Seoul, South Korea", home.getBinding().country.getText().toString());
    }

    @Test
    public void measuresThenRestartMeasuresAgain() throws Exception {
        SpeedActivity activity = Robolectric.buildActivity(SpeedActivity.class).setup().get();
        ActivitySpeedBinding binding = activity.getBinding();
        // A full run can take up to 60 s; the restart button appearing marks its end.
        assertTrue(waitFor(() -> binding.restartbtn.getVisibility() == View.VISIBLE, 60));
        assertTrue(number(binding.ping, " ms") > 0);
        assertTrue(number(binding.download, " Mbps") > 0);
        assertTrue(number(binding.upload, " Mbps") > 0);
        // At a paced 40 Mbps the needle stands well off zero.
        assertTrue(SpeedActivity.gaugeLevel > 90);
        // The gauge frame is hidden once the results are final.
        assertEquals(View.GONE, binding.speedFrame.getVisibility());

        binding.restartbtn.performClick();
        // Restart hides its own button at once, so it cannot be pressed twice during a run.
        assertEquals(View.GONE, binding.restartbtn.getVisibility());
        // A restart first resets download to "0 Mbps"; waiting for that proves a new run began
        // before waiting for its end.
        assertTrue(waitFor(() -> binding.download.getText().toString().equals("0 Mbps"), 20));
        assertTrue(waitFor(() -> binding.restartbtn.getVisibility() == View.VISIBLE, 60));
        assertTrue(number(binding.download, " Mbps") > 0);
    }

    @Test
    public void serverStoppedEndsInConnectionErrorWithoutCrash() throws Exception {
        // The server is stopped before anything is built, so neither the dashboard nor the speed
        // screen can ever reach it.
        SpeedServer.stop();
        HomeFragment home = homeFragment();
        SpeedActivity activity = Robolectric.buildActivity(SpeedActivity.class).setup().get();
        // Both waits give up after about 60 s; the speed screen offers the retest.
        ActivitySpeedBinding binding = activity.getBinding();
        // Success needs the speed test reference and the ping thread both cleared as well as the
        // retest shown; 75 s covers both 60 s give-ups.
        assertTrue(waitFor(() -> activity.getSpeedTest() == null && home.getPingThread() == null
                && binding.restartbtn.getVisibility() == View.VISIBLE, 75));
        assertEquals(View.GONE, binding.speedFrame.getVisibility());
        assertEquals("Connection Error", ShadowToast.getTextOfLatestToast());
        assertEquals("0 ms", binding.ping.getText().toString());
        // No server was found, so the country stays empty.
        assertEquals("", home.getBinding().country.getText().toString());
    }

    /** The dashboard as the app shows it: HomeActivity's navigation host opens HomeFragment. */
    private static HomeFragment homeFragment() {
        // HomeActivity is built fully, and the navigation host's first child fragment is the start
        // destination, HomeFragment.
        FragmentActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return (HomeFragment) host.getChildFragmentManager().getFragments().get(0);
    }

    /**
     * Fails unless the text ends with the unit, then parses what is left; for example "42.5 Mbps"
     * minus " Mbps" gives 42.5.
     */
    private static double number(TextView view, String unit) {
        String text = view.getText().toString();
        assertTrue(text, text.endsWith(unit));
        return Double.parseDouble(text.substring(0, text.length() - unit.length()));
    }

    /** Runs the main looper in real time until the condition holds or the time runs out. */
    private static boolean waitFor(BooleanSupplier condition, int seconds) throws InterruptedException {
        // nanoTime is monotonic, so clock changes cannot shorten or stretch the wait; the looper
        // idles before each check so posted results are visible, and false on timeout lets the
        // caller's assertTrue fail.
        long end = System.nanoTime() + seconds * 1_000_000_000L;
        while (System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return true;
            Thread.sleep(100);
        }
        return false;
    }
}
