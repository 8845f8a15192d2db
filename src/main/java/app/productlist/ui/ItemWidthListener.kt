/*
 * After layout, measures the image container once, stores its width and a height derived from that
 * width in the shared ImageDimens, and applies that height to the container. It removes itself
 * first, so each registration runs only once.
 */
package app.productlist.ui

import android.view.ViewTreeObserver
import app.thankyou.ImageDimens
import app.util.DimensionUtils

internal class ItemWidthListener(
        private val holder: ProductGridAdapter.ProductGridViewHolder
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val binding = holder.binding
        with(binding.imageContainer.viewTreeObserver) {
            removeOnGlobalLayoutListener(this@ItemWidthListener)
        }
        ImageDimens.width = binding.imageContainer.width
        ImageDimens.height = DimensionUtils.heightFor(282, 186, ImageDimens.width)
        binding.imageContainer.layoutParams = binding.imageContainer.layoutParams.apply {
            height = ImageDimens.height
        }
    }

}
