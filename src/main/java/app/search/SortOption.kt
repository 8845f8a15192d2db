package app.search

/**
 * The result orders the search screen offers; sortExpression is the Typesense sort_by text the
 * request carries (nearest-first builds its own from the location).
 */
enum class SortOption {
    DEFAULT_POPULARITY,
    ASCENDING_PRICE,
    DESCENDING_PRICE,
    LOCATION_NEAREST;

    fun sortExpression(): String? = when (this) {
        ASCENDING_PRICE -> "price:asc"
        DESCENDING_PRICE -> "price:desc"
        // The default order is by units sold, highest first.
        DEFAULT_POPULARITY -> "sold_count:desc"
        LOCATION_NEAREST -> null
    }
}
