/*
 * Drives a paged search screen whose list is read from the local search-result table, with the
 * loader as boundary callback fetching more results for the current criteria. The loader's
 * callbacks post facets and loading flags to LiveData and log analytics for the first page. The
 * setSort, resetSort and resetFilters methods change criteria in place and then call newSearch.
 * newSearch resets the loader and clears the table before it invalidates the list, then records
 * the non-blank query.
 */
package search3

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import app.util.toLiveData
import app.analytics.AnalyticsProvider
import app.analytics.ItemListType
import app.analytics.SessionAnalytics
import app.events.EventType
import app.events.RecommendedEvents
import app.model.RecentSearch
import app.remote.TypesenseSearchBoundaryCallback
import app.search.Facets
import app.search.FacetType
import app.search.QueryState
import app.search.SearchResultDeal
import app.search.SortOption
import app.thankyou.AppSession
import app.thankyou.DatabaseManager
import app.util.launchWithUiCallback
import favorite.id
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.rennerel.metrodealandroid.data.model.request.RecommendedEventRequest
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchViewModel : ViewModel() {
    /**
     * resetSort compares against this starting value to skip needless searches.
     */
    val sort = MutableLiveData(SortOption.DEFAULT_POPULARITY)
    val query = MutableLiveData<String?>()
    /**
     * Filled from each loader result; getFilterSelections reads it to list the facet values on
     * offer.
     */
    val filters = MutableLiveData<Facets?>()
    val loading = MutableLiveData<Boolean>()
    val searchTerm = MutableLiveData<String?>()
    val state = MutableLiveData<SearchResultDeal>()

    /**
     * Never reassigned here, only mutated field by field, so this same instance is the one handed
     * to the loader below.
     */
    var criteria = QueryState()
    val loader = TypesenseSearchBoundaryCallback(criteria)
    val pagedList: LiveData<PagedList<SearchResultDeal>>

    init {
        // postValue queues the update for the main thread, so these callbacks work from whichever
        // thread the loader uses.
        loader.onResult = { r ->
            filters.postValue(r.facets)
            loading.postValue(false)
        }
        loader.onStart = { loading.postValue(true) }
        loader.onFinish = { loading.postValue(false) }

        // Logs only when a total is reported and the query is non-empty, e.g. query "pizza" with
        // 42 results logs view_search_results and a list impression located at "pizza".
        loader.onInitialResult  = { r ->
            r.totalResults?.let { totalResults ->
                val total = totalResults.toInt()
                val q = criteria.query

                if (!q.isNullOrEmpty()) {
                    AnalyticsProvider.firebase.logEvent("view_search_results") {
                        param(FirebaseAnalytics.Param.SEARCH_TERM, q)
                        param("total_results", total.toLong())
                    }

                    SessionAnalytics.logListImpressions(
                        listName = ItemListType.SEARCH,
                        listLocation = q
                    )
                }
            }
        }

        // Loads pages of 10, fetches more once within 8 items of the end, and keeps placeholders
        // for items not yet loaded.
        val config = PagedList.Config.Builder()
            .setPageSize(10)
            .setPrefetchDistance(8)
            .setInitialLoadSizeHint(10)
            .setEnablePlaceholders(true)
            .build()

        pagedList = DatabaseManager.getInstance().search().searchResults().toLiveData(
            config,
            boundaryCallback = loader
        )
    }

    /**
     * Pairs each offered facet value with whether criteria selects it, e.g. offered [a, b] with b
     * selected gives [(a, false), (b, true)]. Returns empty when no facets are known or the type
     * has none.
     */
    fun getFilterSelections(type: FacetType): List<Pair<String, Boolean>> {
        return filters.value?.let { f ->
            val selections = criteria.filters

            f.valuesFor(type)?.map { value ->
                value to (selections.valuesFor(type)?.contains(value) == true)
            }
        } ?: emptyList()
    }

    /**
     * The reset and clear on the IO dispatcher come first, so invalidating afterwards makes the
     * new list start from an empty table.
     */
    fun newSearch() {
        viewModelScope.async {
            withContext(Dispatchers.IO) {
                loader.reset()
                clearResults()
            }
        }.launchWithUiCallback {
            //The next loaded list will be new
            pagedList.value?.dataSource?.invalidate()
            //Notify the state of searchTerm
            criteria.query?.takeIf(String::isNotBlank)?.let { term ->
                val userId = AppSession.currentUser?.id?.toString()
                RecommendedEvents.send(
                    RecommendedEventRequest(
                        type = EventType.SEARCH.value,
                        userId = userId,
                        query = term
                    )
                )

                AnalyticsProvider.firebase.logEvent(FirebaseAnalytics.Event.SEARCH) {
                    param(FirebaseAnalytics.Param.SEARCH_TERM, term)
                }

                searchTerm.value = term

                //Persist search term in db
                viewModelScope.launch {
                    withContext(Dispatchers.IO) {
                        DatabaseManager.getInstance().recentSearches().insert(
                            RecentSearch(
                                term.trim().lowercase(), Date()
                            )
                        )
                    }
                }
            }
        }
    }

    fun resetSort() {
        if (sort.value == SortOption.DEFAULT_POPULARITY) return
        // Nearest-location sorting leaves a geo point in criteria, which is cleared on leaving it.
        if (sort.value == SortOption.LOCATION_NEAREST) {
            criteria.geoPoint = null
        }

        setSort(SortOption.DEFAULT_POPULARITY)
        sort.value = SortOption.DEFAULT_POPULARITY
    }

    /**
     * Only criteria changes here; the sort LiveData is left to the caller, as resetSort does.
     */
    fun setSort(sort: SortOption) {
        criteria.sort = sort
        newSearch()
    }

    /** Drops every selected facet and searches again. */
    fun resetFilters() {
        criteria.filters = Facets()
        newSearch()
    }
}
