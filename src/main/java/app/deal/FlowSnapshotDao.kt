package app.deal

import app.base.ItemCallback
import kotlinx.coroutines.flow.Flow
import app.model.RecentSearch

/**
 * Abstract DAO for RecentSearch rows, observable through dl.h_2.
 */
abstract class FlowSnapshotDao: ItemCallback<RecentSearch>() {

    abstract fun observeAll(): Flow<List<RecentSearch>>

    abstract fun getAll(): ArrayList<RecentSearch>

    abstract fun deleteAll()
}
