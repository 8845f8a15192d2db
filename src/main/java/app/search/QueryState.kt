/*
 * Bundles the text query, facet filters, map point and sort choice.
 */
package app.search

import com.google.android.gms.maps.model.LatLng

data class QueryState(
    var query: String? = null,
    var filters: Facets = Facets(),
    var geoPoint: LatLng? = null,
    var sort: SortOption = SortOption.DEFAULT_POPULARITY
)
