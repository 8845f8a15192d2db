/*
 * Forwards each selected page, together with the position fixed at construction, to the activity's
 * page indicator, and ignores scroll events.
 */
package app.deal.ui

import androidx.viewpager.widget.ViewPager
import com.rennerel.metrodealandroid.view.deal.detail.DealDetailActivity

class PageChangeListener(val activity: DealDetailActivity, val position: Int) : ViewPager.OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        // this.position is the constructor value, and the bare name is the selected page.
        activity.updatePageIndicator(position, this.position)
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
