/*
 * Keeps the deals pager's indicator in step with the selected page while the fragment is alive.
 */
package app.vouchers

import androidx.viewpager.widget.ViewPager

/**
 * Page listener implementation for the deals pager view
 */
class PopupPageChangeListener(val f: VouchersFragment) : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    override fun onPageSelected(position: Int) {
        if (f.isFragmentAlive) {
            // Wraps the position by the presenter's banner item count: position 7 with 3 items
            // shows index 1. That list must not be empty.
            val index = position % f.presenter.bannerItems.size
            val binding = f.binding!!
            binding.dealsIndicator.setCurrentIndex(index)
        }
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
