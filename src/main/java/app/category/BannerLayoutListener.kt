/*
 * Sizes the banner area once the fragment's list has its first layout. It reads the list width,
 * derives a height from it, and applies that height to both the pager and the list. Both values
 * are stored in the shared ImageDimens.
 */
package app.category

import android.view.ViewTreeObserver
import app.thankyou.ImageDimens
import app.util.DimensionUtils

class BannerLayoutListener(val view: SubCategoryPageFragment) : ViewTreeObserver.OnGlobalLayoutListener {

  override fun onGlobalLayout() {
    with(view) {
      // Removing the listener first makes the sizing run for the first global layout only.
      binding!!.recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this@BannerLayoutListener)
      val squareWidth = binding!!.recyclerView.width
      val responsiveHeight = DimensionUtils.calculateHeight(370, 153, squareWidth)
      with(binding!!.viewPager) { layoutParams = layoutParams.apply { height = responsiveHeight } }
      with(binding!!.recyclerView) { layoutParams = layoutParams.apply { height = responsiveHeight } }
      ImageDimens.bannerWidth = squareWidth
      ImageDimens.bannerHeight = responsiveHeight
    }
  }

}
