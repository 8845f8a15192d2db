/*
 * Declares bulk deletion, deletion against a timestamp cutoff and a lookup by id for SpecialDeal
 * rows, on BaseDao.
 */
package app.deal

import app.model.SpecialDeal
import app.base.ItemCallback as BaseDao

abstract class VoucherDao : BaseDao<SpecialDeal>() {
    abstract fun deleteAll()

    abstract fun deleteOlderThan(timestamp: Long)

    abstract fun findById(id: Long): SpecialDealDataSourceFactory
}
