/*
 * Measures a thumbnail container once, stores its width and a height scaled from it in the shared
 * ImageDimens, and resizes that container. DealViewHolder.bind registers it while
 * ImageDimens.thumbnailWidth is not positive.
 */
package sydatia

import android.view.ViewTreeObserver
import app.thankyou.ImageDimens
import app.util.DimensionUtils

class ImageSizeLayoutListener(
    private val holder: DealsAdapter.DealViewHolder
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        with(holder.binding.imageContainer) {
            // Removed first so each registration runs only once.
            viewTreeObserver.removeOnGlobalLayoutListener(this@ImageSizeLayoutListener)
            ImageDimens.thumbnailWidth = width
            // Height follows the 282:186 ratio for the measured width
            ImageDimens.thumbnailHeight = DimensionUtils.scaleHeight(
                282,
                186,
                ImageDimens.thumbnailWidth
            )
            val layoutParams = layoutParams
            layoutParams.height = ImageDimens.thumbnailHeight
            setLayoutParams(layoutParams)
        }
    }
}
