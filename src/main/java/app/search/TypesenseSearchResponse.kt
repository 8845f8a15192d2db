package app.search

/**
 * Data class that represents the search response from Typesense.
 *
 * @property facets Faceted search information.
 * @property hits List of SearchResultDeal objects representing the search results.
 * @property totalResults The total number of results found for the search query.
 * @property page The current page of the search results.
 * @property perPage The number of results per page in the search response.
 * @property pages The total number of pages available for the search results.
 */
data class TypesenseSearchResponse (
    var facets: Facets? = null,
    var hits: List<SearchResultDeal>? = null,
    var totalResults: Int? = null,
    var page: Int? = null,
    var perPage: Int? = null,
    var pages: Int? = null
)
