/*
 * Declares deletion by id, bulk deletion, a one-shot list and a LiveData observer for Favorite
 * rows, imported as Deal.
 */
package app.deal

import androidx.lifecycle.LiveData

import app.model.Favorite as Deal
import app.base.ItemCallback as BaseDao

abstract class RecordDao : BaseDao<Deal>() {
    abstract fun deleteById(id: Long)

    abstract fun deleteAll()

    abstract fun getAll(): ArrayList<*>

    abstract fun observeAll(): LiveData<*>
}
