/*
 * Keeps the map's bottom padding matched to the visible part of the bottom sheet while it slides
 * below its collapsed position, using the sheet height stored on the fragment.
 */
package app.locations

import android.view.View
import app.thankyou.DisplayUtils
import com.google.android.gms.maps.GoogleMap
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.math.abs

class BottomSheetSlideCallback(
    private val mapFragment: LocationsMapFragment
): BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(
        bottomSheet: View,
        newState: Int
    ) {

    }

    override fun onSlide(
        bottomSheet: View,
        slideOffset: Float
    ) {
        // Only offsets from -1 (hidden) up to 0 (collapsed) change the padding; sliding above
        // collapsed leaves the last padding in place.
        if (slideOffset <= 0) {
            val googleMap: GoogleMap? = mapFragment.googleMap
            if (googleMap != null) {
                val rawValue = mapFragment.sheetHeight.toFloat() * abs(slideOffset)
                // Example: sheetHeight 600 and offset -0.5 give raw 300 and padding 300 plus 2dp;
                // offset 0 gives the full height plus 2dp.
                val padding = (mapFragment.sheetHeight -
                        rawValue.toInt() +
                        DisplayUtils.dpToPx(mapFragment.requireContext(), 2f).toInt())

                googleMap.setPadding(0, 0, 0, padding)
            }
        }
    }


}
