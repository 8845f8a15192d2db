package app.deal.ui

import android.view.ViewTreeObserver
import app.thankyou.ImageDimens
import app.util.DimensionUtils

class CarouselLayoutListener(
        val holder: DealAdapter.DealViewHolder
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        holder.binding.imageContainer.apply {
            // Removing itself first makes this a one-shot measurement; otherwise the height change
            // below would trigger another layout pass and call back again.
            viewTreeObserver.removeOnGlobalLayoutListener(this@CarouselLayoutListener)
            ImageDimens.width = width
            // Keeps the 186:282 (width:height) dp ratio at the measured width, e.g. a 372 px width
            // gives about 564 px.
            ImageDimens.height = DimensionUtils.calculateHeight(
                    originHeightInDp = 282,
                    originWidthInDp = 186,
                    targetWidthInPx = ImageDimens.width
            )
            layoutParams = this.layoutParams.apply {
                height = ImageDimens.height
            }
        }
    }
}
