package app.deal

import app.base.ItemCallback
import app.model.DeliveryOrder

/**
 * Abstract DAO for DeliveryOrder rows with an observable list of all rows.
 */
abstract class ClearableFlowDao: ItemCallback<DeliveryOrder>() {

    abstract fun observeAll(): n2.t_2<List<DeliveryOrder>>

    abstract fun deleteAll()

    abstract fun clearAll()
}
