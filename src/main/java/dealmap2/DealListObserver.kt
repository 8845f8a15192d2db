package dealmap2

import android.widget.Toast
import androidx.lifecycle.Observer
import app.search.SearchResultDeal
import com.google.android.gms.maps.model.LatLng

class DealListObserver(
        private val map: NearByDealMapFragment
): Observer<Any?> {

    override fun onChanged(t: Any?) {
        // Markers are drawn from filteredDeals, not from the emitted list, which only decides
        // between redraw and the empty toast.
        // The map's my-location and map clicks also reach this observer with a Location or LatLng;
        // those are not lists and change nothing.
        val deals = t as? List<SearchResultDeal> ?: return
        if (deals.isNotEmpty()) {
            map.gMap?.let { googleMap->
                googleMap.clear()
                map.clusterManager?.clearItems()
                map.viewModel.filteredDeals.value?.let { deals->
                    for (deal in deals) {
                        val dcLocation = deal.location
                        val dcName = deal.title
                        val dcSupplier = deal.supplierName
                        var dm: DealClusterItem? = null
                        // A deal is skipped unless it has a title, supplier and exactly two
                        // location entries, latitude first.
                        if (dcLocation!=null && dcName!=null && dcSupplier!=null && dcLocation.size==2) {
                            val dcLat = dcLocation.first().toDoubleOrNull()
                            val dcLng = dcLocation.last().toDoubleOrNull()
                            if (dcLat!=null && dcLng!=null) {
                                val latLng = LatLng(dcLat, dcLng)
                                val clusterItem = DealClusterItem(latLng, dcName, dcSupplier, deal)
                                dm = clusterItem
                            }
                        }
                        dm?.let {
                            map.clusterManager?.addItem(it)
                        }
                    }
                }
                // Re-cluster once after all items are added rather than per item.
                map.clusterManager?.cluster()
            }
        } else {
            Toast.makeText(map.mContext, "Oops, no deals around you.", Toast.LENGTH_SHORT).show()
        }
    }

}
