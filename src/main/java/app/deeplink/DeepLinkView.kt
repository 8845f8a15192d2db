/*
 * Navigation and error actions a deep-link presenter calls on its screen: opening deals, lists,
 * categories, search, tracking, web or external links, home or a Screen. It also covers finishing
 * and exposing the AppCompatActivity.
 */
package app.deeplink

import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import app.model.Screen
import app.base.BaseView

interface DeepLinkView: BaseView<DeepLinkPresenter> {
    fun openDealDetail(fromCriteo: Boolean, dealId: Long)

    fun finish()
    fun finishAffinity()
    fun openHome()
    fun showOutOfStockDialog()
    fun showGenericError()
    fun openScreen(screen: Screen)
    fun openWebLink(isCustomUrl: Boolean, uri: Uri)
    fun openSpecialList(specialId: Long)

    fun openSearch(query: String)
    /**
     * UriRouteHandler passes null here for https links with a bad subcategory, but -1 for rennerel
     * links without one.
     */
    fun openCategory(categoryId: Int, productCategoryId: Int?)
    fun openOrderTracking(orderDealId: Long)
    fun openExternalLink(uri: Uri)
    fun getActivity(): AppCompatActivity
    fun openProduct(dealId: Long)
}
