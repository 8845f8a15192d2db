/*
 * Measures the sheet container once, after its first layout pass, and stores the height in
 * activity.sheetHeight.
 */
package rallalio

import android.view.ViewTreeObserver
import com.rennerel.metrodealandroid.view.deal.locations.rallalio.RallaLioActivity

class LayoutHeightListener(private val activity: RallaLioActivity) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Removing itself first makes later layout passes leave the stored height alone.
        activity.binding.sheetContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)
        activity.sheetHeight = activity.binding.sheetContainer.height
    }
}
