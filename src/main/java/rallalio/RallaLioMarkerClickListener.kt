/*
 * Handles marker taps by filling the map sheet from the presenter's loaded deal detail, expanding
 * the bottom sheet and moving the camera to the deal's coordinates.
 */
package rallalio

import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.rennerel.metrodealandroid.view.deal.locations.rallalio.RallaLioActivity
import dealmap.DealMarkerData
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

class RallaLioMarkerClickListener(private val activity: RallaLioActivity) :
    GoogleMap.OnMarkerClickListener {
    override fun onMarkerClick(marker: Marker): Boolean {
        val detail = activity.presenter.getDetail()
        // With no detail loaded yet, nothing is shown, but the tap is still consumed.
        if (detail != null) {
            activity.binding.mapSheet.clear()
            // The detail's fields are copied into marker data, with booking_parts left empty and
            // the image turned into a string.
            val model = DealMarkerData(
                id = detail.id,
                booking_parts = "",
                exp = detail.exp,
                finish = detail.finish,
                image = detail.image.toString(),
                leftDays = detail.leftDays,
                name = detail.name,
                tags = detail.tags,
                x_map = detail.xMap,
                y_map = detail.yMap,
                supplierName = detail.supplierName,
                saved = detail.saved
            )
            activity.binding.mapSheet.model = model
            activity.binding.mapSheet.bindModel(model, activity.presenter.getLatLng())
            val behavior = activity.bottomSheetBehavior
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // xMap is used as the latitude and yMap as the longitude.
            activity.googleMap?.moveCamera(
                com.google.android.gms.maps.CameraUpdateFactory.newLatLng(
                    LatLng(
                        detail.xMap.toDouble(),
                        detail.yMap.toDouble()
                    )
                )
            )
        }
        // Returning true consumes the click, so the map skips its default marker handling.
        return true
    }
}
