/*
 * Moves the map's top padding to follow the bottom sheet as it slides below its collapsed
 * position, using the height MapHeightListener stored.
 */
package dealmap2

import android.view.View
import app.thankyou.DisplayUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.math.abs

class SheetSlideListener(
        private val map: NearByDealMapFragment
) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        if (slideOffset <= 0f) {
            map.gMap?.let { gMap->
                val top = map.sheetHeight
                // Example: sheetHeight 400 and slideOffset -0.5 give 400 - 200 = 200, plus 2dp.
                val newMapTop = (top - (abs(top.toFloat()*slideOffset)).toInt()) +
                        DisplayUtils.dpToPx(map.requireContext(), 2f).toInt()
                gMap.setPadding(0, newMapTop, 0, 0)
            }
        }
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
    }

}
