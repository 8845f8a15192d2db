/*
 * Keeps the map's bottom padding in step with the bottom sheet while it slides, using the sheet
 * height that LayoutHeightListener measured.
 */
package rallalio

import android.os.RemoteException
import android.view.View
import app.thankyou.DisplayUtils
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.rennerel.metrodealandroid.view.deal.locations.rallalio.RallaLioActivity

class BottomSheetSlideListener(private val activity: RallaLioActivity) :
    BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {}
    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        // Only offsets from 0 to -1 (collapsed toward hidden) change the padding; e.g. sheetHeight
        // 400 and offset -0.25 give 400 - 100 = 300 plus 2dp in pixels.
        if (slideOffset <= 0) {
            activity.googleMap?.let {
                val padding =
                    activity.sheetHeight - Math.abs(slideOffset * activity.sheetHeight).toInt() + DisplayUtils.dpToPx(
                        activity, 2.0f
                    ).toInt()
                try {
                    it.setPadding(0, 0, 0, padding)
                } catch (e: RemoteException) {
                    // The checked RemoteException from the map is rethrown as the unchecked
                    // RuntimeRemoteException.
                    throw RuntimeRemoteException(e)
                }
            }
        }
    }
}
