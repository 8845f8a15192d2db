/*
 * Declares abstract DeliveryOrder operations: a LiveData list view plus two parameterless removal
 * calls.
 */
package app.deal

import androidx.lifecycle.LiveData

import app.base.ItemCallback
import app.model.DeliveryOrder

abstract class ClearableFlowDao: ItemCallback<DeliveryOrder>() {

    abstract fun observeAll(): LiveData<List<DeliveryOrder>>

    abstract fun deleteAll()

    abstract fun clearAll()
}
