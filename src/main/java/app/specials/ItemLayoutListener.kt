/*
 * One-shot layout listener: once a deal item's image container is measured, it stores its width
 * and a height from DimensionUtils.scaledHeight with 282 and 186 in the shared ImageDimens, then
 * applies that height to the container.
 */
package app.specials

import android.view.ViewTreeObserver
import androidx.core.view.updateLayoutParams
import app.thankyou.ImageDimens
import app.util.DimensionUtils

class ItemLayoutListener(
    private val holder: SpecialDealsAdapter.DealViewHolder
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val b = holder.binding
        b.imageContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)
        ImageDimens.width = b.imageContainer.width
        val scaledHeight = DimensionUtils.scaledHeight(282, 186, ImageDimens.width)
        ImageDimens.height = scaledHeight
        b.imageContainer.updateLayoutParams {
            height = ImageDimens.height
        }
    }
}
