/*
 * Keeps the spacer as tall as the bottom bar, plus 130 px while the bar is visible, rechecking on
 * every layout pass.
 */
package redeem

import android.view.View
import android.view.ViewTreeObserver
import com.rennerel.metrodealandroid.view.dalnerix.redeemcredits.RedeemCreditsActivity

internal class RedeemLayoutListener(
    private val activity: RedeemCreditsActivity,
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val t = activity.binding
        val barHeight = t.bottomView.height
        // 130 goes straight into layoutParams.height, so it is raw pixels, not scaled for screen
        // density.
        val paddingPx = if (t.bottomView.visibility == View.VISIBLE) 130 else 0
        val spacerParams = t.spacer.layoutParams
        if (spacerParams.height == barHeight + paddingPx) return // already so: a new layout would call this again
        spacerParams.height = barHeight + paddingPx
        t.spacer.layoutParams = spacerParams
    }
}
