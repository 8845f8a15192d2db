/*
 * Keeps the host ReferralPagerActivity's page indicator in step with the pager by moving it to
 * each newly selected page. Scroll progress and scroll-state changes are ignored.
 */
package app.referral

import androidx.viewpager.widget.ViewPager
import com.rennerel.metrodealandroid.view.rewardsreferralcredits.referralpager.ReferralPagerActivity

class ReferralPageChangeListener(
    private val activity: ReferralPagerActivity
) : ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageSelected(position: Int) {
        activity.binding.indicator.setCurrentIndex(position)
    }
}
