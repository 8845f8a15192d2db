/*
 * Sizes deal card images once the image container has been laid out, using the measured width to
 * derive a height with a fixed aspect ratio. The result goes into the shared ImageDimens values,
 * which DealAdapter reads when it binds each row.
 */
package app.deal.ui

import android.view.ViewTreeObserver
import app.thankyou.ImageDimens
import app.util.DimensionUtils

class CarouselLayoutListener(
        val holder: DealAdapter.DealViewHolder
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        holder.binding.imageContainer.apply {
            // Unregisters itself first, so each registration handles only one layout pass and the
            // measurement is not repeated on later layouts.
            viewTreeObserver.removeOnGlobalLayoutListener(this@CarouselLayoutListener)
            // A width still at zero or below is what makes DealAdapter register this listener, so
            // storing the measured width here ends further registrations.
            ImageDimens.width = width
            // Keeps the 282:186 (width:height) dp ratio at the measured width, e.g. a 564 px width
            // gives 372 px.
            ImageDimens.height = DimensionUtils.calculateHeight(
                    originWidthInDp = 282,
                    originHeightInDp = 186,
                    targetWidthInPx = ImageDimens.width
            )
            // Reassigning layoutParams, rather than only changing the height field, makes the view
            // lay out again at the new height.
            layoutParams = this.layoutParams.apply {
                height = ImageDimens.height
            }
        }
    }
}
