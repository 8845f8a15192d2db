package app.deal

import app.base.ItemCallback
import app.model.DragonPayProcessor as PaymentProcessor

/**
 * Abstract DAO for PaymentProcessor rows looked up by processor name.
 */
abstract class StringQueryDao: ItemCallback<PaymentProcessor>() {

    abstract fun getByName(processorName: String): ArrayList<PaymentProcessor>

    abstract fun getAll(): ArrayList<PaymentProcessor>

    abstract fun deleteAll()
}
