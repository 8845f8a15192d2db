/*
 * Drives an animated icon or button for one of two screens. Mode 1 tints VouchersFragment's
 * notification icon with an Int color; any other mode sets SellWithUsInstructionsActivity's button
 * alpha from a Float.
 */
package app.listeners

import android.animation.ValueAnimator
import app.util.tintImage
import app.vouchers.VouchersFragment
import com.rennerel.metrodealandroid.view.sellwithus.SellWithUsInstructionsActivity

class IconAnimationUpdateListener(
        private val mode: Int,
        private val target: Any
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            1 -> (target as VouchersFragment).apply {
                binding!!.imgNotification.tintImage(iconsColorAnimator.animatedValue as Int)
            }
            else -> (target as SellWithUsInstructionsActivity).apply {
                // Unlike AnimationUpdateListener, reaching zero here does not hide the button.
                val value = animation.animatedValue as Float
                this.binding.button.alpha = value
            }
        }
    }

}
