/*
 * Declares abstract DealLocation lookup and deletion by Long id, plus deleting all.
 */
package app.deal

import app.base.ItemCallback
import app.model.DealLocation

abstract class KeyedRecordDao: ItemCallback<DealLocation>() {

    abstract fun deleteAll()

    abstract fun findById(id: Long): ArrayList<DealLocation>

    abstract fun deleteById(id: Long)
}
