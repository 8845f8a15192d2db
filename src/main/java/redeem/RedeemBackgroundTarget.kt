/*
 * Glide target that sets the redeem header background to the loaded bitmap, scaled to fit inside
 * the background view with its aspect ratio kept.
 */
package redeem

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.rennerel.metrodealandroid.view.dalnerix.redeemcredits.RedeemCreditsActivity

internal class RedeemBackgroundTarget(
    private val activity: RedeemCreditsActivity,
) : CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val t = activity.binding
        val bg = t.headerLayout.backgroundImage
        // The smaller ratio wins so the whole image fits: a 1000x500 bitmap in a 400x400 view
        // gives scale 0.4 and 400x200.
        val scale = Math.min(
            bg.width.toFloat() / resource.width,
            bg.height.toFloat() / resource.height,
        )
        val newW = (resource.width * scale).toInt()
        val newH = (resource.height * scale).toInt()
        // A view not yet laid out has size 0, giving 0x0, so the unscaled bitmap is used.
        val bitmap = if (newW > 0 && newH > 0)
            Bitmap.createScaledBitmap(resource, newW, newH, false)
        else resource
        bg.background = BitmapDrawable(activity.resources, bitmap)
    }

    override fun onLoadCleared(placeholder: Drawable?) {}
}
