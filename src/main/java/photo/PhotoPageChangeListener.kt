/*
 * Forwards page selection in a ViewPager to ViewMultiplePhotosActivity.showPhotoAt with the
 * selected index and the full URL list; the scroll callbacks are left empty.
 */
package photo

import androidx.viewpager.widget.ViewPager
import com.rennerel.metrodealandroid.view.viewmultiplephotos.ViewMultiplePhotosActivity

class PhotoPageChangeListener(
    val activity: ViewMultiplePhotosActivity,
    val photoUrls: ArrayList<String>
) : ViewPager.OnPageChangeListener {

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {

    }

    /**
     * Positions are zero-based, so the second page gives 1.
     */
    override fun onPageSelected(position: Int) {
        activity.showPhotoAt(position, photoUrls)
    }

}
