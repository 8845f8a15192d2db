/*
 * Listener that records the bottom sheet's laid-out height in the fragment once, removing itself
 * on the first layout pass.
 */
package dealmap2

import android.view.ViewTreeObserver

class MapHeightListener(
        private val map: NearByDealMapFragment
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        map.binding.sheetLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
        val height = map.binding.sheetLayout.height
        map.sheetHeight = height
    }

}
