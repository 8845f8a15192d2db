package telvatix.ui

import android.content.Context
import android.view.ViewTreeObserver
import app.util.DimensionUtils

/**
 * Once the row's image container is laid out, gives it the 282 by 186 height for its width, then
 * stops listening.
 */
class DealImageLayoutListener(val holder: SpecialDealAdapter.SpecialDealViewHolder, val context: Context) :
        ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val container = holder.binding.flImageContainer
        // Removed first: setting layoutParams lays the view out again, which would call this
        // listener once more.
        container.viewTreeObserver.removeOnGlobalLayoutListener(this)
        container.layoutParams = container.layoutParams.apply {
            // A 564-pixel width gives 564 × 186 / 282 = 372.
            height = DimensionUtils.scaledHeight(sourceWidth = 282, sourceHeight = 186, targetWidth = container.width)
        }
    }
}
