/*
 * Declares clearing and listing all UpdateHistory rows on top of BaseDao.
 */
package app.deal

import app.model.UpdateHistory
import app.base.ItemCallback as BaseDao

abstract class HistoryDao : BaseDao<UpdateHistory>() {
    abstract fun deleteAll()

    abstract fun getAll(): ArrayList<*>
}
