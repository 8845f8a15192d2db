/*
 * Glide target that scales a loaded bitmap to fit inside the summary bar's background view,
 * keeping its aspect ratio, and sets the result as that view's background.
 */
package app.dalnerix.thankyou

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.rennerel.metrodealandroid.view.dalnerix.metrogiftthankyou.DalneRixThankYouActivity

class ThankYouBackgroundTarget(private val activity: DalneRixThankYouActivity) :
    CustomTarget<Bitmap>() {
    override fun onLoadCleared(placeholder: Drawable?) {
    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val res: Bitmap
        with(activity.binding) {
            val ratio1 = summaryBar.backgroundView.width / resource.width.toFloat()
            val ratio2 = summaryBar.backgroundView.height / resource.height.toFloat()
            // The smaller ratio makes the whole bitmap fit: a 400x200 view and an 800x800 bitmap
            // give 0.5 and 0.25, so it becomes 200x200; ratios above 1 enlarge it.
            val ratio = kotlin.math.min(ratio1, ratio2)
            val scaledWidth = (ratio * resource.width).toInt()
            val scaledHeight = (ratio * resource.height).toInt()
            // A view not yet laid out has size 0, giving a 0 ratio, so the unscaled bitmap is
            // used.
            res = if (scaledWidth <= 0 || scaledHeight <= 0) {
                resource
            } else {
                Bitmap.createScaledBitmap(
                    resource,
                    scaledWidth,
                    scaledHeight,
                    false
                )
            }
            summaryBar.backgroundView.background = BitmapDrawable(activity.resources, res)
        }
    }
}
