/*
 * Declares removal, lookup and listing operations for FavoriteSupplier rows, keyed by supplier id,
 * on top of BaseDao.
 */
package app.deal

import app.model.FavoriteSupplier
import app.base.ItemCallback as BaseDao

abstract class CartDao : BaseDao<FavoriteSupplier>() {
    abstract fun deleteBySupplierId(supplierId: String)

    abstract fun deleteAll()

    abstract fun findBySupplierId(supplierId: String): FavoriteSupplier?

    abstract fun getAll(): ArrayList<*>
}
