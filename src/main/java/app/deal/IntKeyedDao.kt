/*
 * Declares abstract Banner operations: list or delete by an Int kind, or across all rows.
 */
package app.deal

import app.base.ItemCallback
import app.model.Banner

abstract class IntKeyedDao: ItemCallback<Banner>() {

    abstract fun getByKind(bannerKind: Int): ArrayList<Banner>

    abstract fun getAll(): ArrayList<Banner>

    abstract fun deleteByKind(bannerKind: Int)

    abstract fun deleteAll()
}
