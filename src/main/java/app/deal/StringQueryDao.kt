package app.deal

import app.base.ItemCallback
import app.model.DragonPayProcessor

/**
 * Abstract DAO for DragonPayProcessor rows looked up by processor name.
 */
abstract class StringQueryDao: ItemCallback<DragonPayProcessor>() {

    abstract fun getByName(processorName: String): ArrayList<DragonPayProcessor>

    abstract fun getAll(): ArrayList<DragonPayProcessor>

    abstract fun deleteAll()
}
