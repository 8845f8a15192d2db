/*
 * Sizes the detail panel and the side panel once the content layout has been measured, then stops
 * listening.
 */
package telvatix.ui

import android.view.ViewTreeObserver
import com.rennerel.metrodealandroid.view.telvatix.menudealdetail.TelvaTixDetailActivity

class ResizeLayoutListener(private val activity: TelvaTixDetailActivity) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val binding = activity.binding
        // Removing itself first makes this run only once. Setting layout params triggers another
        // layout pass, which would otherwise call it again.
        this.apply { binding.contentLayout.viewTreeObserver.removeOnGlobalLayoutListener(this) }
        // Both panels take two thirds of the content width, less the header height
        val widthPx = (binding.contentLayout.width * 0.66).toInt()
        binding.detailPanel.layoutParams
                .apply {
                    height = widthPx - binding.headerView.height
                }.let {
                    binding.detailPanel.layoutParams = it
                }
        binding.sidePanel.sideView.layoutParams
                .apply {
                    height = widthPx - binding.headerView.height  // adjust height to fill
                }.let {
                    binding.sidePanel.sideView.layoutParams = it
                }
    }
}
