/*
 * Makes the header spacer as tall as the measured header, once, on the first layout pass after the
 * listener is added.
 */
package app.deal.ui

import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.rennerel.metrodealandroid.view.deal.detail.DealDetailActivity

class HeightSyncLayoutListener(val activity: DealDetailActivity) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        activity.binding.header.viewTreeObserver.removeOnGlobalLayoutListener(this)
        val layoutParams = getPaddingHeightLayoutParams(activity.binding.header.height)
        activity.binding.headerSpacer.layoutParams = layoutParams
    }

    /**
     * Changes the spacer's existing params in place and returns them, so the caller reassigns them
     * and a new layout is requested.
     */
    private fun getPaddingHeightLayoutParams(height: Int): ViewGroup.LayoutParams {
        return activity.binding.headerSpacer.layoutParams.apply {
            this.height = height
        }
    }
}
