package start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.tormeto.newfivegproject.AppClass;
import com.tormeto.newfivegproject.activities.HowToUseActivity;
import com.tormeto.newfivegproject.activities.LanguageActivity;

import four4Glte.only.networkmode.forcelte.mode.five5G.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The language screen: Done stores the chosen language, which the screens then use and preselect. */
@RunWith(RobolectricTestRunner.class)
public class LanguageTest {

    @Test
    public void chosenLanguageIsStoredAppliedAndPreselected() {
        AppClass.appPreferences.putBoolean("IS_FIRST", false);
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.languagesRecycler);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(4).itemView.performClick(); // Hindi
        activity.findViewById(R.id.done).performClick();

        assertEquals("hi", AppClass.appPreferences.sharedPreferences.getString("selected_language", null));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HowToUseActivity.class.getName(), next.getComponent().getClassName());

        LanguageActivity again = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        assertEquals(4, again.getAdapter().getSelectedPosition());
        assertEquals("hi", again.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }
}
