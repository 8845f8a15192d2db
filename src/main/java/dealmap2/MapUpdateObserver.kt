/*
 * Serves two streams with one class, choosing its reaction by the mode fixed at construction, and
 * sends each change to the fragment's view model instead of the map.
 */
package dealmap2

import androidx.lifecycle.Observer
import com.google.android.gms.maps.model.LatLng
import app.search.SearchResultDeal

class MapUpdateObserver(
        private val map: NearByDealMapFragment,
        private val mode: Int):  Observer<Any?> {

    override fun onChanged(t: Any?) {
        // mode 1 re-applies the category filter, any other mode reacts to a new location
        when(mode) {
            1 -> {
                // A null value returns here, so the filter only reruns once a list exists.
                val deals = t as List<SearchResultDeal>? ?: return
                map.viewModel.let { it.filterByCategory(it.category) }
            }
            else -> {
                val latLng = t as LatLng
                map.viewModel.searchAtLocation()
            }
        }
    }

}
