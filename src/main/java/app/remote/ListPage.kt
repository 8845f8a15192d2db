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
    val spare: Int = 0)
