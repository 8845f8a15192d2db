/*
 * Declares abstract DealOption access by Long dealId: a list, a nullable single row, or deletion.
 */
package app.deal

import app.base.ItemCallback
import app.model.DealOption

abstract class LongKeyedSingleDao: ItemCallback<DealOption>() {

    abstract fun findAllById(dealId: Long): ArrayList<DealOption>

    abstract fun findSingleById(dealId: Long): DealOption?

    abstract fun deleteById(dealId: Long)
}
