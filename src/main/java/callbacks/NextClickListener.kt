/*
 * Moves the guide's pager forward one page per click, using steps only for its size.
 */
package callbacks

import android.view.View
import com.tormeto.newfivegproject.activities.HowToUseActivity
import models.FlowStep

/** The guide's Next: turns to the following page; on the last page it finishes like Skip. */
class NextClickListener(
    private val activity: HowToUseActivity,
    private val steps: List<FlowStep>
) : View.OnClickListener {
    @Suppress("DEPRECATION")
    override fun onClick(view: View) {
        val pager = activity.binding.viewpager
        // With three steps, indexes 0 and 1 advance and index 2 goes back. An empty list always
        // goes back.
        if (pager.currentItem < steps.size - 1) {
            pager.currentItem = pager.currentItem + 1
        } else {
            activity.onBackPressed()
        }
    }
}
