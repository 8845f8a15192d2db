/*
 * Drives the For You screen from a RecommendedDealsViewModel, pushing each observed paged deal
 * list to the view. The first load and pull-to-refresh share fetchDeals. It starts the spinner and
 * asks the view model to refresh. When the refresh reports back, it decides on the empty state,
 * stops the spinner and logs a list view. Taps look the deal up by position in the current list.
 */
package app.foryou

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.analytics.AnalyticsLogger as Analytics
import app.analytics.FromPageType
import app.analytics.ItemListType
import app.analytics.trackPageView
import app.analytics.EventTracker
import app.location.SharedConfig
import app.model.Deal2
import androidx.paging.PagedList
import util2.ListUtils

class ForYouPresenterImpl(
        private val view: ForYouView
) : ForYouPresenter {

  private val viewModel: RecommendedDealsViewModel

  init {
    view.showData(this)
    val viewModelFactory = ViewModelFactory()
    viewModel =
            ViewModelProvider(view.getFragment(), viewModelFactory).get(RecommendedDealsViewModel::class.java)
    viewModel.refreshCallback = {}
    viewModel.deals
            .observe(view.getLifecycleOwner(), Observer<PagedList<Deal2>> { view.showDeals(it) })
  }

  override fun loadDeals() {
    fetchDeals()
  }

  private fun fetchDeals() {
    view.hideEmpty()
    viewModel.refreshDeals { error ->
      if (view.isActive()) {
        // A successful refresh cleared the stored deals, so the list stays empty until the
        // download refills it (showDeals then hides the placeholder); a failed one kept the list.
        if (error == null || viewModel.deals.value.isNullOrEmpty()) {
          view.showEmptyState()
        }
        view.showContent()
        val type = ItemListType.FOR_YOU
        Analytics.logViewItemList(type, null, "for you")
        EventTracker.trackProductListViewed(
                view.getViewContext(),
                "for you",
                type.listId(null)
        )
      }
    }
  }

  override fun onDealClicked(position: Int) {
    val deal = viewModel.deals
            .value
            ?.let { ListUtils.getOrNull(position, it) }
    deal?.let {
      view.openDeal(it.dealId)
      Analytics.logSelectItem(it, ItemListType.FOR_YOU, null, "for you", null)
      EventTracker.trackProductClicked(
              view.getViewContext(),
              it
      )
    }
  }

  override fun onRefresh() {
    fetchDeals()
  }

  override fun start() {
    SharedConfig.session.trackPageView(FromPageType.FOR_YOU, "for you", null)
  }
}
