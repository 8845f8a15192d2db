/*
 * Holds the deal search results for the map screen and a category-filtered copy of them.
 * searchAtLocation clears the local deal table, then runs a Typesense search around the current
 * location and posts the hits into deals. filterByCategory derives filteredDeals from whatever
 * deals holds when it is called, so it does not run again when new results arrive.
 */
package dealmap

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.base.Controllable
import app.remote.searchTypesense
import com.google.android.gms.maps.model.LatLng
import app.thankyou.DatabaseManager
import app.search.QueryState
import app.search.SearchResultDeal
import app.location.DealCategory
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import app.util.onResult

class DealMapViewModel : ViewModel(), Controllable {

    /**
     * Must be true for searchAtLocation to do anything; nothing in this class sets it.
     */
    var searchPending = false
    var category = DealCategory.ALL
    var searchQuery = QueryState()
    var deals = MutableLiveData<List<SearchResultDeal>>(listOf())
    var filteredDeals = MutableLiveData<List<SearchResultDeal>>(listOf())

    var location = MutableLiveData<LatLng>()

    fun searchAtLocation() {
        if ( searchPending && location.value != null ) {
            location.value?.let { latLng ->
                searchQuery.geoPoint = latLng

                // The Typesense search starts once the database task has finished
                GlobalScope.async {
                    DatabaseManager.database.dealDao().clearAll()
                }.onResult {
                    searchTypesense(searchQuery) { response, _ ->
                        if (response != null) {
                            // A null response leaves the previous results in place.
                            deals.value = response.hits
                        }
                    }
                }
            }
        }
    }

    fun filterByCategory(cat: DealCategory) {
        category = cat
        // ALL passes deals through unchanged. Every other category keeps only the deals whose
        // categoryId equals cat.categoryId(). A null deals value yields null.
        filteredDeals.value = when( cat ) {
            DealCategory.ALL -> deals
                .value
            DealCategory.FOOD -> deals.value?.filter { it.categoryId == cat.categoryId() }
            DealCategory.HEALTH -> deals.value?.filter { it.categoryId == cat.categoryId() }
            DealCategory.ACTIVITIES -> deals.value?.filter { it.categoryId == cat.categoryId() }
            DealCategory.TRAVEL -> deals.value?.filter { it.categoryId == cat.categoryId() }
            else -> deals.value?.filter { it.categoryId == cat.categoryId() }
        }
    }
}

/** The deal's category id, from its category name. */
val SearchResultDeal.categoryId: Int get() = getCategoryId()
