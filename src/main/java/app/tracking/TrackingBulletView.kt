package app.tracking

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView

/**
 * A step's bullet on the tracking page: its icon tells the step's state (done, current, inactive),
 * and the current step pulses.
 */
class TrackingBulletView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    private var pulse: ObjectAnimator? = null

    fun setIconRes(@DrawableRes res: Int) {
        // Cancelling first keeps a running pulse from overwriting the alpha reset.
        pulse?.cancel()
        alpha = 1f
        setImageResource(res)
    }

    /** Fades the bullet in and out until the next icon is set. */
    fun startPulse() {
        // Cancelling the earlier pulse keeps two animators from driving alpha at once.
        pulse?.cancel()
        // Alpha goes from 1 to 0.3 and back, 700 ms each way, until it is cancelled.
        pulse = ObjectAnimator.ofFloat(this, "alpha", 1f, 0.3f).apply {
            duration = 700
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
            start()
        }
    }
}
