/*
 * Sizes a special-deal card after its first global layout. The card gets 45% of the screen width
 * and 66% of that as its height, and the content view gets the same width.
 */
package telvatix.ui

import android.content.Context
import android.view.ViewTreeObserver
import app.thankyou.DisplayUtils
import kotlin.math.roundToInt

class PopupSizeLayoutListener(
    private val holder: SpecialDealAdapter.SpecialDealViewHolder,
    private val context: Context
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        with(holder.binding.cardView) {
            // Removing the listener first makes it run once, even though changing layout params
            // triggers another layout.
            viewTreeObserver.removeOnGlobalLayoutListener(this@PopupSizeLayoutListener)
            val originalWidth = (DisplayUtils.getScreenWidth(context) * 0.45).roundToInt()
            // For a 1080 px screen: width 486, height 321.
            val originalHeight = (originalWidth * 0.66).roundToInt()
            layoutParams.apply {
                height = originalHeight
                width = originalWidth
            }.also { layoutParams = it }
            with(holder.binding.contentView.layoutParams) {
                width = originalWidth
                holder.binding.contentView.layoutParams = this
            }
        }
    }
}
