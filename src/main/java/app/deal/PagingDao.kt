package app.deal

import app.base.ItemCallback
import app.search.SearchResultDeal

/**
 * Abstract DAO serving SearchResultDeal rows through a paging source keyed by Int.
 */
abstract class PagingDao: ItemCallback<SearchResultDeal>() {

    abstract fun pagingSource(): k2.e.a_2<Int, SearchResultDeal>

    abstract fun deleteAll()
}
