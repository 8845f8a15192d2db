/*
 * Keeps the banner page indicator in step with the pager, ignoring scroll events and updating only
 * when a page is selected and the fragment is alive.
 */
package app.category

import androidx.viewpager.widget.ViewPager

class BannerPageChangeListener(val view: SubCategoryPageFragment) : ViewPager.OnPageChangeListener {

  override fun onPageScrollStateChanged(state: Int) {
  }

  override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
  }

  override fun onPageSelected(position: Int) {
    if (view.isFragmentAlive) {
      // The pager loops, so the indicator wraps around the banner count
      val index = position % view.bannerDataSource.serviceModes.size
      // With three banners, position 7 gives index 1.
      view.binding!!.bannerPageIndicator.setCurrentIndex(index)
    }
  }

}
