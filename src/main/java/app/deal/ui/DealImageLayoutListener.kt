/*
 * Sizes the deal image area once its container has a width. The image height comes from that width
 * and the 375 and 247 pair, and is applied to the container, its placeholder and the shadow.
 */
package app.deal.ui

import android.view.ViewTreeObserver
import app.util.DimensionUtils
import com.rennerel.metrodealandroid.view.deal.detail.DealDetailActivity

class DealImageLayoutListener(val activity: DealDetailActivity) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Removed first so the resizing runs on only one layout pass.
        activity.binding.imageContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)
        val imageHeight = DimensionUtils.heightForRatio(375, 247, activity.binding.imageContainer.width)

        val shadowParams = activity.binding.imageShadow.layoutParams
        // The shadow gets the image height minus its own current height.
        shadowParams.height = imageHeight - activity.binding.imageShadow.layoutParams.height
        activity.binding.imageShadow.layoutParams = shadowParams

        val imageParams = activity.binding.imageContainer.layoutParams
        imageParams.height = imageHeight
        activity.binding.imageContainer.layoutParams = imageParams

        activity.binding.imagePlaceholder.container.layoutParams = activity.binding.imagePlaceholder.container.layoutParams.apply {
            this.height = imageHeight
        }
    }
}
