/*
 * Declares the Deal2 data operations on top of BaseDao. It offers paged sources as
 * DataSource.Factory, LiveData observers for favorites, hidden, recent and all entries, one-shot
 * list reads, and bulk clear, delete and update calls. Every member is abstract, so subclasses
 * supply the queries.
 */
package app.deal

import androidx.paging.DataSource
import androidx.lifecycle.LiveData

import app.model.Deal2
import app.base.ItemCallback as BaseDao

abstract class DealDao : BaseDao<Deal2>() {
    /**
     * Returns a factory rather than rows, so a paging list builder can create a fresh data source
     * for each load generation.
     */
    abstract fun getDealEntry(first: Int, second: Int): DataSource.Factory<Int, Deal2>

    abstract fun setFavorite(id: Int, favorite: Long)

    abstract fun clearAll()

    abstract fun updateDeals(first: Int, second: Int)

    abstract fun clearHidden()

    abstract fun clearFavorites()

    abstract fun clearExpired()

    abstract fun deleteById(id: Int)

    abstract fun clearLocations()

    abstract fun clearPending()

    abstract fun clearHistory()

    abstract fun getAll(): ArrayList<*>

    abstract fun getPagedDeals(): DataSource.Factory<Int, Deal2>

    abstract fun getOverview(): DealType50Provider

    abstract fun getFavorites(): ArrayList<*>

    abstract fun observeFavorites(): LiveData<*>

    abstract fun getHidden(): ArrayList<*>

    abstract fun observeHidden(): LiveData<*>

    abstract fun getLimited(limit: Int): ArrayList<*>

    abstract fun getPending(): ArrayList<*>

    abstract fun getRecent(): ArrayList<*>

    abstract fun observeRecent(): LiveData<*>

    abstract fun getExpired(): ArrayList<*>

    abstract fun observeAll(): LiveData<*>

    abstract fun getSnapshot(): DealDataSourceFactory
}
