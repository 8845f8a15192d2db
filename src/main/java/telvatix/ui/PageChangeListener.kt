/*
 * Passes each selected page index to the activity along with the index fixed at construction,
 * which onPageSelected reads as this.position; the scroll callbacks are ignored.
 */
package telvatix.ui

import androidx.viewpager.widget.ViewPager
import com.rennerel.metrodealandroid.view.telvatix.menudealdetail.TelvaTixDetailActivity

class PageChangeListener(private val activity: TelvaTixDetailActivity,
                         private val position: Int): ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        activity.onPageChanged(position, this.position)
    }
}
