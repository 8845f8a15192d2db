/*
 * Declares what the favorites screen asks of its presenter: loading, counts, removal, tabs,
 * merchant state, refreshing.
 */
package favorite

import app.base.Controllable
import app.model.Favorite as Deal

interface FavoritePresenter : Controllable{
    fun load()
    fun updateCount (count: Int)
    fun removeFavorite(favorite: Deal)
    fun onScreenViewed()
    fun getFavorites(): List<Deal>
    fun selectTab(tab: Int)
    fun getState(): List<StoreModel>
    fun setRefreshing(isRefreshing: Boolean)
}
