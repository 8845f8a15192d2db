package app.deal

import app.model.GiftDetail
import app.base.ItemCallback as BaseDao

/**
 * The paged source is keyed by Int position, like the deal pages.
 */
abstract class FavoriteDao : BaseDao<GiftDetail>() {
    abstract fun deleteAll()

    abstract fun getPaged(): k2.e.a_2<Int, GiftDetail>
}
