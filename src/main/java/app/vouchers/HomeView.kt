/*
 * Lists what the home presenter can ask of its fragment: expose the fragment and its lifecycle
 * owner, take a banner source, show banners, popups, a paged deal list, an empty state or a
 * countdown, and reload deals.
 */
package app.vouchers

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.paging.PagedList
import app.banner.BannerSource
import app.model.Deal2
import app.base.BaseView

interface HomeView : BaseView<HomePresenter> {
    fun getFragment(): Fragment

    val lifecycleOwner: LifecycleOwner

    fun setBannerSource(bannerSource: BannerSource)

    fun showBanners()

    fun showPopups()

    fun showEmptyState()

    fun showDeals(deals: PagedList<Deal2>)

    fun reloadDeals()

    fun showCountdown(remaining: Long)

    override fun hideLoading()
}
