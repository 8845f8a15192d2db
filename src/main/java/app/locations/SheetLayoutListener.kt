package app.locations

import android.view.ViewTreeObserver

class SheetLayoutListener(
    private val mapFragment: LocationsMapFragment
): ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        with(mapFragment.binding!!.sheet.viewTreeObserver) {
            // The listener removes itself on the first layout pass, so the height is recorded
            // once.
            removeOnGlobalLayoutListener(this@SheetLayoutListener)
        }

        // The sheet height in pixels, later used for map padding.
        mapFragment.sheetHeight = mapFragment.binding!!.sheet.height
    }
}
