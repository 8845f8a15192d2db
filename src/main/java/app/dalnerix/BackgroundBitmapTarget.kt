/*
 * Glide target that receives a loaded bitmap, scales it to fit the gift card preview image view on
 * the activity, and sets the result as that view's background. It reads the view's current width
 * and height, so the scale depends on the view's size when the image arrives.
 */
package app.dalnerix

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.rennerel.metrodealandroid.view.dalnerix.payment.DalneRixPaymentActivity
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kotlin.math.min

class BackgroundBitmapTarget(val activity: DalneRixPaymentActivity) : CustomTarget<Bitmap>() {
    override fun onLoadCleared(placeholder: Drawable?) {}

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // Fit the bitmap inside the view while keeping its aspect ratio
        val hScale = activity.binding.giftCardPreview.cardImage.width / resource.width.toFloat()
        val vScale = activity.binding.giftCardPreview.cardImage.height / resource.height.toFloat()
        // The smaller ratio wins so both sides fit. For example, a 600x300 bitmap in a 300x200
        // view gives 0.5 and 0.67, so the scale is 0.5 and the result is 300x150.
        val pScale = min(hScale, vScale)

        val width = (resource.width * pScale).toInt()
        val height = (resource.height * pScale).toInt()

        // A view that has no size yet gives a scale of 0, and the products truncate to 0, so the
        // unscaled bitmap is used. createScaledBitmap would reject a zero size.
        val image = when {
            width > 0 && height > 0 -> Bitmap.createScaledBitmap(resource, width, height, false)
            else -> resource
        }

        activity.binding.giftCardPreview.cardImage.background = BitmapDrawable(activity.resources, image)
    }
}
