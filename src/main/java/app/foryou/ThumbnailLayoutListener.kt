/*
 * Measures the thumbnail container after layout and stores the result in the shared ImageDimens,
 * which each later bind uses for the row height and Glide sizing.
 */
package app.foryou

import android.view.ViewTreeObserver
import app.thankyou.ImageDimens
import app.util.DimensionUtils

class ThumbnailLayoutListener(val holder: RecommendedDealsAdapter.DealViewHolder) :
        ViewTreeObserver.OnGlobalLayoutListener {

        override fun onGlobalLayout() {
                with(holder) {
                        // Global layout fires on every layout pass, so the listener removes itself
                        // first to run once per registration.
                        binding.imageContainer.viewTreeObserver.removeOnGlobalLayoutListener(this@ThumbnailLayoutListener)
                        ImageDimens.width = binding.imageContainer.width
                        // The height is derived from the fixed 282 by 186 source size and the
                        // measured width. It is then applied to this row, which was bound before
                        // the size was known.
                        ImageDimens.height = DimensionUtils.scaledHeight(
                            sourceWidth = 282,
                            sourceHeight = 186,
                            targetWidth = ImageDimens.width
                        )

                        binding.imageContainer.layoutParams =
                            binding.imageContainer.layoutParams.apply {
                                    height = ImageDimens.height
                            }
                }
        }
}
