/*
 * Declares token update and read by id, nullable lookup, deletion by id and bulk deletion for
 * Deal3 rows.
 */
package app.deal

import app.model.Deal3
import app.base.ItemCallback as BaseDao

abstract class TokenDao : BaseDao<Deal3>() {
    abstract fun updateToken(token: String, id: Long)

    abstract fun deleteById(id: Long)

    abstract fun deleteAll()

    abstract fun findById(id: Long): Deal3?

    abstract fun getToken(id: Long): String
}
