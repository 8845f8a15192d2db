/*
 * Declares bulk deletion and a paged source of GiftDetail rows on top of BaseDao.
 */
package app.deal

import androidx.paging.DataSource

import app.model.GiftDetail
import app.base.ItemCallback as BaseDao

abstract class FavoriteDao : BaseDao<GiftDetail>() {
    abstract fun deleteAll()

    abstract fun getPaged(): DataSource.Factory<Int, GiftDetail>
}
