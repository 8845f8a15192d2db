/*
 * Sizes deal image containers from the first one laid out: it records that container's width in
 * the shared ImageDimens, derives the height with DimensionUtils.scaledHeight, and applies that
 * height to this container.
 */
package app.melnetra

import android.view.ViewTreeObserver
import app.thankyou.ImageDimens
import app.util.DimensionUtils

class ItemWidthLayoutListener(private val holder: MelneTraAdapter.DealViewHolder) :
        ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Removed first so that each registration runs only once.
        holder.binding.imageContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)

        ImageDimens.width = holder.binding.imageContainer.width
        ImageDimens.height = DimensionUtils.scaledHeight(282, 186, ImageDimens.width)

        val layoutParams = holder.binding.imageContainer.layoutParams
        layoutParams.height = ImageDimens.height

        holder.binding.imageContainer.layoutParams = layoutParams
    }
}
