/*
 * Opens HowToImproveActivity and checks that its tips layout has at least one child and that the
 * backbtndiaogl view finishes the screen.
 */
package tools;

import static org.junit.Assert.assertTrue;

import android.widget.LinearLayout;

import com.tormeto.newfivegproject.activities.HowToImproveActivity;

import four4Glte.only.networkmode.forcelte.mode.five5G.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The tips screen shows its tips and its back button leaves. */
@RunWith(RobolectricTestRunner.class)
public class HowToImproveTest {

    @Test
    public void showsTipsAndBackLeaves() {
        HowToImproveActivity activity = Robolectric.buildActivity(HowToImproveActivity.class).setup().get();
        LinearLayout tips = activity.findViewById(R.id.linearLayout);
        // Only a positive count is required, so adding or removing tips keeps this passing.
        assertTrue(tips.getChildCount() > 0);

        activity.findViewById(R.id.backbtndiaogl).performClick();
        assertTrue(activity.isFinishing());
    }
}
