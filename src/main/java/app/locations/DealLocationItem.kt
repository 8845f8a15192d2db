/*
 * Wraps a deal location with its map position so the clustering library can place it; title and
 * snippet are always empty strings.
 */
package app.locations

import app.model.DealLocation
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

/**
 * A model that is used with Google Maps Clustering.
 */
class DealLocationItem(
        latLng: LatLng,
        val dealLocation: DealLocation
) : ClusterItem {
    private val position: LatLng = latLng
    private val mSnippet: String = ""
    private val mTitle: String = ""

    override fun getSnippet(): String = mSnippet

    override fun getPosition(): LatLng = position

    override fun getTitle(): String = mTitle
}
