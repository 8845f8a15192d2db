/*
 * Lists the calls a presenter can make on the favorites screen: list refresh, avatar and name,
 * deal navigation, dialogs, lifecycle owner and fragment.
 */
package favorite

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import app.base.BaseView
import app.model.Favorite as Deal

interface FavoriteView: BaseView<FavoritePresenter> {
    fun getLifecycleOwner(): LifecycleOwner
    fun refreshList()
    fun loadAvatar(url: String)
    fun openDealDetail(id: Long)
    fun setName(name: String)
    fun getFragment(): Fragment
    fun showClearedCartDialog()
    fun confirmRemoveFavorite(deal: Deal)
}
