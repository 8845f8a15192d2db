package app.vouchers

import app.model.Popup
import app.base.Controllable

/**
 * Implemented by the presenter that VouchersFragment and its listeners drive.
 */
interface HomePresenter : Controllable {
    fun onAttach()

    val bannerItems: List<Popup>
    fun onItemSelected(position: Int)
    fun selectCategory(categoryId: Int)
    val isDataLoaded: Boolean
    fun reloadContent()
    fun onViewResumed()
}
