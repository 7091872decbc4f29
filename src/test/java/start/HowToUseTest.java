/*
 * Drives the how-to-use guide under Robolectric. Each test builds a fresh HowToUseActivity, clicks
 * its views by id, and checks the pager page, the button text and visibility, the IS_HWT flag in
 * RemoteConfig and which activity was started next. The first test walks all three pages to
 * Finish. The second shows Skip leading to HomeActivity, while back pressed on a second build
 * starts nothing and only finishes.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.tormeto.newfivegproject.activities.HomeActivity;
import com.tormeto.newfivegproject.activities.HowToUseActivity;

import four4Glte.only.networkmode.forcelte.mode.five5G.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import config.RemoteConfig;

/** The how-to-use guide: Next through its pages to Finish, Skip, and back after the first time. */
@RunWith(RobolectricTestRunner.class)
public class HowToUseTest {

    private HowToUseActivity open() {
        // setup() runs create, start and resume, so the pager and the click listeners exist before
        // a test touches them.
        return Robolectric.buildActivity(HowToUseActivity.class).setup().get();
    }

    @Test
    public void nextTurnsThePagesAndFinishOpensHome() {
        HowToUseActivity activity = open();
        ViewPager2 pager = activity.findViewById(R.id.viewpager);
        TextView next = activity.findViewById(R.id.titleText);
        // titleText acts as the Next button; each click moves the pager one page on from page 0.
        next.performClick();
        assertEquals(1, pager.getCurrentItem());
        next.performClick();
        assertEquals(2, pager.getCurrentItem());
        // On page index 2, the last one, the button reads Finish and the Skip view is hidden
        // rather than removed.
        assertEquals("Finish", next.getText().toString());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.subtitleText).getVisibility());

        // On the last page the click records IS_HWT as true, starts HomeActivity and finishes the
        // guide.
        next.performClick();
        assertTrue(RemoteConfig.getInstance().getBoolean("IS_HWT", false));
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void skipOpensHomeTheFirstTimeAndBackOnlyClosesLater() {
        HowToUseActivity first = open();
        first.findViewById(R.id.subtitleText).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        assertTrue(first.isFinishing());

        HowToUseActivity later = open();
        // Back on this build starts no screen; the activity just finishes.
        later.onBackPressed();
        assertNull(shadowOf(later).getNextStartedActivity());
        assertTrue(later.isFinishing());
    }
}
