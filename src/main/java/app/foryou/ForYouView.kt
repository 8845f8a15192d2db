/*
 * Extends the base view with what the For You presenter needs: a lifecycle owner and a fragment
 * for the view model, plus showing and opening deals.
 */
package app.foryou

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import app.base.BaseView
import app.model.Deal2
import androidx.paging.PagedList

interface ForYouView : BaseView<ForYouPresenter> {

  fun getLifecycleOwner(): LifecycleOwner

  fun getFragment(): Fragment

  fun showEmptyState()

  fun showDeals(deals: PagedList<Deal2>)

  fun openDeal(id: Long)

}
