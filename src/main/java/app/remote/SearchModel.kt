package app.remote

/**
 * Holds the mutable search parameters; minPrice and maxPrice start at -1.
 */
class SearchModel(var categoryId: Int,
                  locale: String) {
    var keyword = ""
    var minPrice = -1
    var maxPrice = -1
    var pageSize = 4
    var page = 0

}
