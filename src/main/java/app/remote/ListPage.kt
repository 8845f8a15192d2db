package app.remote

/**
 * control list data
 */
class ListPage(
    /**
     * count of loaded items
     */
    val itemCount: Int = 0,
    /**
     * not page index
     * TODO: found a better naming
     */
    val pageCount: Int = 0,
    /**
     * total items count
     */
    val categoryTotal: Int = 0,
    /**
     * count of items per page
     */
    val perPage: Int = 0,
    val spare: Int = 0) {
    /** The search download's form: the items on the page, the page count and the result total. */
    constructor(numItems: Int, totalPages: Int, totalResults: Int) :
        this(itemCount = numItems, pageCount = totalPages, categoryTotal = totalResults, perPage = 0)

    /** The six-value form the orders and favourites downloads build: the page size comes last. */
    constructor(itemCount: Int, pageCount: Int, categoryTotal: Int, unused: Int, spare: Int, perPage: Int) :
        this(itemCount, pageCount, categoryTotal, perPage, spare)
}

/** Some downloads name the page summary DealsPage. */
typealias DealsPage = ListPage
