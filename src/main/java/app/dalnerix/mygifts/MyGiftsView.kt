/*
 * Declares what the gifts screen gives its presenter: the activity and lifecycle for ViewModel
 * scoping, the header text, the paged list to display, and actions for one gift's detail, link or
 * code.
 */
package app.dalnerix.mygifts

import androidx.paging.PagedList
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import app.base.BaseView
import app.model.GiftDetail

interface MyGiftsView : BaseView<MyGiftsPresenter> {
    fun getLifecycleOwner(): LifecycleOwner
    fun getActivity(): AppCompatActivity
    fun setScreenTitle(appName: String)
    fun setUserName(fullname: String)
    fun submitList(paging: PagedList<GiftDetail>)
    fun navigateToGiftDetail(index: Long)
    fun openUrl(transactionID: String)
    fun copyToClipboard(code: String)
}
