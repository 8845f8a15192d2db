/*
 * Takes a gift's loaded bitmap for a list row, scales it to fit the card image view while keeping
 * its aspect ratio, and sets it as that view's background.
 */
package app.dalnerix.mygifts

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class GiftImageTarget(private val holder: MyGiftsAdapter.MyGiftViewHolder) :
    CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val targetView = holder.binding.dalnerixCard.cardImage

        val viewWidth = targetView.width.toFloat()
        val viewHeight = targetView.height.toFloat()

        // The smaller ratio makes both sides fit: a 100x50 view and a 200x200 bitmap give min(0.5,
        // 0.25) = 0.25, so the result is 50x50.
        val scaleFactor = minOf(
            viewWidth / resource.width,
            viewHeight / resource.height
        )
        val scaledWidth = (resource.width * scaleFactor).toInt()
        val scaledHeight = (resource.height * scaleFactor).toInt()

        // A view not yet laid out has zero size, which gives a zero dimension, so the unscaled
        // bitmap is used instead.
        val finalBitmap = if (scaledWidth > 0 && scaledHeight > 0) {
            Bitmap.createScaledBitmap(resource, scaledWidth, scaledHeight, false)
        } else {
            resource
        }

        val drawable = BitmapDrawable(holder.binding.root.resources, finalBitmap)
        targetView.background = drawable
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        // No-op
    }
}
