/*
 * Wraps one deal as a clustering item, handing its stored position, title and snippet to the map
 * clustering library while keeping the deal attached.
 */
package dealmap2

import app.search.SearchResultDeal
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

class DealClusterItem(
        val latLng: LatLng,
        val mSnippet: String,
        val mTitle: String,
        val deal: SearchResultDeal
) : ClusterItem {

    override fun getSnippet(): String = mSnippet

    override fun getPosition(): LatLng = latLng

    override fun getTitle(): String = mTitle
}
