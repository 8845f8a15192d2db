/*
 * Measures the result image container once after layout, stores its width and a derived height in
 * the shared ImageDimens, and applies that height; it unregisters itself first so it runs only
 * once.
 */
package search2

import android.view.ViewTreeObserver
import app.thankyou.ImageDimens
import app.util.DimensionUtils

class ImageSizeLayoutListener(val holder: SearchResultAdapter.ResultViewHolder) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        holder.binding.imageContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)
        ImageDimens.width = holder.binding.imageContainer.width
        ImageDimens.height = DimensionUtils.calculateHeight(282, 186, ImageDimens.width)
        holder.binding.imageContainer.layoutParams.run {
            height = ImageDimens.height
            holder.binding.imageContainer.layoutParams = this
        }
    }
}
