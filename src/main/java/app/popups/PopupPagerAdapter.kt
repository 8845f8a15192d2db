/*
 * Supplies PopupFragment pages for a looping pager. The reported count is a thousand times the
 * item list, and each position maps to a banner by modulo. Every page receives its popup and a
 * POPUP promotion analytics record as arguments. Dismissing a page asks the home presenter to
 * reload content.
 */
package app.popups

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.model.Popup
import app.model.PromotionAnalytics
import app.vouchers.HomePresenter

@Suppress("DEPRECATION")
class PopupPagerAdapter(
        fragmentManager: FragmentManager,
        val presenter: HomePresenter,
        private val screenName: String
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val fragments = ArrayList<Any>()

    /** The pages' items, as the home screen fills them. */
    val items: ArrayList<Any> get() = fragments

    /**
     * With 3 items this reports 3000 pages.
     */
    override fun getCount(): Int = fragments.size * 1000

    override fun getItem(position: Int): Fragment {
        // With 3 banners, position 1001 gives index 2. An empty bannerItems list makes the modulo
        // throw ArithmeticException, and a non-Popup entry makes the cast below throw.
        val index = (position % presenter.bannerItems.size)
        val popup: Popup = presenter.bannerItems[index] as Popup
        val analytics = PromotionAnalytics(app.model.AnalyticsPromotion.PromotionType.POPUP,
                popup.alt, screenName, null, null, popup.url)
        val fragment = PopupFragment().apply {
            onDismiss = { presenter.reloadContent() }
            arguments = Bundle().apply {
                putParcelable("POPUP_DATA", popup)
                putParcelable("ANALYTICS_DATA", analytics)
            }
        }

        return fragment
    }
}
