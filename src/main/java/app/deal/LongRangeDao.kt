/*
 * Declares abstract ChoicesLocation reads and deletes bounded by a fromId and a toId.
 */
package app.deal

import app.base.ItemCallback
import app.model.ChoicesLocation

abstract class LongRangeDao: ItemCallback<ChoicesLocation>() {

    abstract fun getByRange(fromId: Long, toId: Long): ArrayList<ChoicesLocation>

    abstract fun deleteByRange(fromId: Long, toId: Long)
}
