/*
 * Specials screen view contract: shows paged deals, title, banner URL and clicked deal ID, and
 * exposes the lifecycle owner and activity the presenter uses.
 */
package app.specials

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.paging.PagedList
import app.base.BaseView
import app.model.SpecialDeal

interface SpecialDealsView : BaseView<SpecialDealsPresenter> {
    fun showDeals(pagedItems: PagedList<SpecialDeal>)

    fun showListName(bannerUrl: String)

    fun showTitle(title: String)

    fun showListId(listId: Long)

    val lifecycleOwner: LifecycleOwner

    val activity: AppCompatActivity
}
