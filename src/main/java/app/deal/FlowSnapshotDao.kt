package app.deal

import app.base.ItemCallback
import kotlinx.coroutines.flow.Flow
import app.model.RecentSearch

/**
 * Abstract DAO for RecentSearch rows, observable as a Flow.
 */
abstract class FlowSnapshotDao: ItemCallback<RecentSearch>() {

    abstract fun observeAll(): Flow<List<RecentSearch>>

    abstract fun getAll(): ArrayList<RecentSearch>

    abstract fun deleteAll()
}
