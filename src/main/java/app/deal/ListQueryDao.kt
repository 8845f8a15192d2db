/*
 * Declares one abstract read returning every DeliveryPlace as an ArrayList.
 */
package app.deal

import app.base.ItemCallback
import app.model.DeliveryPlace

abstract class ListQueryDao: ItemCallback<DeliveryPlace>() {

    abstract fun getAll(): ArrayList<DeliveryPlace>
}
