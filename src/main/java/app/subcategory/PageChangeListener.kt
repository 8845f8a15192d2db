/*
 * Reports each page the ViewPager settles on to the activity's presenter as a category click.
 * Scroll progress and scroll state are ignored.
 */
package app.subcategory

import androidx.viewpager.widget.ViewPager
import com.rennerel.metrodealandroid.view.subcategory.SubCategoryActivity

class PageChangeListener(private val activity: SubCategoryActivity) : ViewPager.OnPageChangeListener {

    override fun onPageScrollStateChanged(position: Int) {}

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    /**
     * The position is used directly as an index into presenter.categories.
     */
    override fun onPageSelected(position: Int) {
        activity.presenter.onCategoryClicked(position)
    }
}
