/*
 * One-shot layout listener that measures a card's image container, stores its width and a height
 * scaled from it in the shared ImageDimens, and resizes that container. It unregisters itself
 * first, so it runs once.
 */
package app.evrovik

import android.view.ViewTreeObserver
import app.thankyou.ImageDimens
import app.util.DimensionUtils

internal class GlobalLayoutListener(private val holder: EvroVikAdapter.TrendingDealViewHolder) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        holder.binding.imageContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)
        ImageDimens.width = holder.binding.imageContainer.width
        ImageDimens.height = DimensionUtils.scaleHeight(282, 186, ImageDimens.width)
        holder.binding.imageContainer.let { it.layoutParams = it.layoutParams.apply { height = ImageDimens.height } }
    }
}
