/*
 * Wraps the single library call that links a DotsIndicator to a ViewPager2; both views must
 * already exist when it runs.
 */
package indicator

import androidx.viewpager2.widget.ViewPager2
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator

/** Joins a dots indicator to a pager, so the dots follow its pages. */
class DotsAttacher {
    fun attach(dots: DotsIndicator, pager: ViewPager2) {
        dots.setViewPager2(pager)
    }
}
