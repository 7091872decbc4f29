/*
 * Checks that the language picker stores the chosen language and that the following screens use
 * it. choose opens LanguageActivity, taps a row and Done, and asserts the started intent targets
 * HowToUseActivity. It then builds that guide from the same intent. The tests read the stored
 * code, the localized Skip text, and the row preselected when the picker opens again.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tormeto.newfivegproject.AppClass;
import com.tormeto.newfivegproject.activities.HowToUseActivity;
import com.tormeto.newfivegproject.activities.LanguageActivity;

import four4Glte.only.networkmode.forcelte.mode.five5G.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The language screen: Done stores the chosen language, which the next screens show and this one preselects. */
@RunWith(RobolectricTestRunner.class)
public class LanguageTest {

    /** Chooses the row at position on the language screen, presses Done and opens the screen it starts. */
    private static HowToUseActivity choose(int position) {
        // The picker is opened with IS_FIRST false, and the assertion below expects Done to lead
        // to the guide in that state.
        AppClass.appPreferences.putBoolean("IS_FIRST", false);
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.languagesRecycler);
        // Running the queued main-looper tasks gives the list its bound rows;
        // findViewHolderForAdapterPosition returns null for a row with no bound view, and the
        // click would then throw.
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        activity.findViewById(R.id.done).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HowToUseActivity.class.getName(), next.getComponent().getClassName());
        // Building the guide from the started intent keeps whatever extras the picker put on it.
        return Robolectric.buildActivity(HowToUseActivity.class, next).setup().get();
    }

    private static String skipText(HowToUseActivity guide) {
        return ((TextView) guide.findViewById(R.id.subtitleText)).getText().toString();
    }

    @Test
    public void chosenLanguageIsStoredShownAndPreselected() {
        HowToUseActivity guide = choose(4); // Hindi

        // Row 4 stores the code hi under selected_language in appPreferences.
        assertEquals("hi", AppClass.appPreferences.sharedPreferences.getString("selected_language", null));
        assertEquals("छोड़ें", skipText(guide));

        // A fresh picker reads the stored code back: its adapter selects row 4 and its resources
        // use the hi locale.
        LanguageActivity again = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        assertEquals(4, again.getAdapter().getSelectedPosition());
        assertEquals("hi", again.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void englishShowsTheEnglishText() {
        // Row 1 gives the English Skip label.
        assertEquals("Skip", skipText(choose(1)));
    }
}
