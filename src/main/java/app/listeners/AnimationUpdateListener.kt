/*
 * Fades a button on SellWithUsInstructionsActivity: mode is ignored, and each animation frame's
 * Float value becomes the button's alpha.
 */
package app.listeners

import android.animation.ValueAnimator
import android.view.View
import com.rennerel.metrodealandroid.view.sellwithus.SellWithUsInstructionsActivity

class AnimationUpdateListener(
        private val mode: Int,
        private val target: Any
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            else -> (target as SellWithUsInstructionsActivity).apply {
                val value = animation.animatedValue as Float
                this.binding.button.alpha = value
                // Only an exact 0f hides the button; INVISIBLE keeps its layout space and stops
                // clicks, and nothing here makes it visible again.
                if (value == 0f) {
                    binding.button.visibility = View.INVISIBLE
                }
            }
        }
    }

}
