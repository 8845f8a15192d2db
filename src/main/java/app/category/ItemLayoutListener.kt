/*
 * Measures the first laid-out deal image container and stores its width and derived height in the
 * shared ImageDimens that every deal card reads.
 */
package app.category

import android.view.ViewTreeObserver
import app.thankyou.ImageDimens
import app.util.DimensionUtils

class ItemLayoutListener(val holder: CategoryAdapter.ItemViewHolder) : ViewTreeObserver.OnGlobalLayoutListener {

  override fun onGlobalLayout() {
    with(holder) {
      // Removed before measuring, so each registered listener measures once.
      binding.imageContainer.viewTreeObserver.removeOnGlobalLayoutListener(this@ItemLayoutListener)
      ImageDimens.width = binding.imageContainer.width
      ImageDimens.height = DimensionUtils.calculateHeight(282, 186, ImageDimens.width)
      binding.imageContainer.layoutParams = binding.imageContainer.layoutParams.apply {
        // The container that triggered the measurement is resized at once, because it was bound
        // before any height was known.
        height = ImageDimens.height
      }
    }
  }

}
