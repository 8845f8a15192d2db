/*
 * Declares an abstract Int-keyed DataSource.Factory of SearchResultDeal for paging, plus deleting
 * all rows.
 */
package app.deal

import androidx.paging.DataSource

import app.base.ItemCallback
import app.search.SearchResultDeal

abstract class PagingDao: ItemCallback<SearchResultDeal>() {

    abstract fun pagingSource(): DataSource.Factory<Int, SearchResultDeal>

    abstract fun deleteAll()
}
