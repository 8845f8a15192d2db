/*
 * Keeps the fragment's dot indicator in step with the pager's selected page.
 */
package app.braretix

import androidx.viewpager.widget.ViewPager

class PageChangeListener(private val fragment: BrareTixFragment): ViewPager.OnPageChangeListener {

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        // Reads the fragment's binding, which is set only while its view exists.
        fragment.binding!!.indicator.setCurrentIndex(position)
    }

}
