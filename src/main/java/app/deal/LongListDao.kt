/*
 * Declares abstract DealChoices lookup and deletion, both keyed by a Long dealId.
 */
package app.deal

import app.base.ItemCallback
import app.model.DealChoices

abstract class LongListDao: ItemCallback<DealChoices>() {

    abstract fun getById(dealId: Long): ArrayList<DealChoices>

    abstract fun deleteById(dealId: Long)
}
