/*
 * Keeps the banner page indicator in step with the selected banner page while the fragment is
 * alive.
 */
package app.vouchers

import androidx.viewpager.widget.ViewPager

/**
 * Helper class to ensure circular page listener for banner pager view
 */
class BannerPageChangeListener(val f: VouchersFragment) : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    override fun onPageSelected(position: Int) {
        if (f.isFragmentAlive) {
            // Pager positions can run past the banner count, so the modulo wraps them: with 4
            // banners, position 9 lights indicator 1. The banner list must not be empty here.
            val index = position % f.bannerSource.getBanners().size
            val binding = f.binding!!
            binding.bannerPageIndicator.setCurrentIndex(index)
        }
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
