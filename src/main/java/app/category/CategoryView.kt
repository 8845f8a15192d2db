/*
 * View contract for a category page: exposes the fragment and lifecycle owner for view-model
 * wiring, and receives paged deals, errors and item openings.
 */
package app.category

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.paging.PagedList
import app.base.BaseView
import app.banner.BannerSource
import app.model.Deal2

interface CategoryView : BaseView<CategoryPresenter> {
  fun clearItems()
  fun getFragment(): Fragment
  fun getLifecycleOwner(): LifecycleOwner
  fun isResumed(): Boolean
  fun openItem(id: Long)
  fun setBannerDataSource(repository: BannerSource)
  fun showLoadError()
  fun submitItems(pagedList: PagedList<Deal2>)
}
