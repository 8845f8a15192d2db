package app.vouchers

import app.model.Popup
import app.base.Controllable

/**
 * Implemented by the presenter that VouchersFragment and its listeners drive.
 */
interface HomePresenter : Controllable {
    fun onAttach()

    val bannerItems: List<Popup>
    /** The popups the home tab pages through; the same list as bannerItems. */
    fun getPopups(): List<Popup> = bannerItems
    fun onItemSelected(position: Int)
    fun selectCategory(categoryId: Int)
    val isDataLoaded: Boolean
    fun reloadContent()
    fun onViewResumed()
}
