/*
 * Drives a category page and is also its banner source. Construction wires the view, gets a view
 * model scoped to the fragment, starts loading banners on GlobalScope with a UI callback, and
 * observes the paged deals. reload refreshes deals and then clears and re-shows the view. Taps
 * resolve a position in the current paged list, open the deal and record session and analytics
 * data. start logs the list view after a delay if the page is still resumed.
 */
package app.category

import androidx.lifecycle.ViewModelProvider
import app.analytics.AnalyticsLogger
import app.analytics.FromPageType
import app.analytics.ItemListType
import app.analytics.trackProductClicked
import app.analytics.trackProductListViewed
import app.banner.BannerSource
import app.location.SharedConfig
import app.model.Banner
import app.deliveries.CallbackDispatcher
import app.util.launchWithUiCallback
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

class CategoryPresenterImpl(val view: CategoryView, merchantId: Int, categoryId: Int, val name: String, val parentCategoryName: String) : CategoryPresenter, BannerSource {

  val viewModel: SubCategoryPageViewModel

  /**
   * Banners come straight from the view model, so getBanners and this property return the same
   * list.
   */
  val serviceModes: List<Banner> get() = viewModel.banners

  override fun getBanners(): List<Banner> = serviceModes

  init {
    // The presenter and banner source are set on the view before any loading starts.
    view.setPresenter(this)
    view.setBannerDataSource(this)
    // ViewModelProvider keys the view model to the fragment, so it outlives configuration changes
    // for that fragment.
    viewModel = ViewModelProvider(view.getFragment(),
      SubCategoryPageViewModelFactory(merchantId, categoryId)
    ).get(SubCategoryPageViewModel::class.java)
    // A banner load error reaches the view only through this callback's isActive check.
    val errorHandler = CategoryErrorCallback(this)
    GlobalScope.async(block = LoadBannersLambda(viewModel, true)).launchWithUiCallback(BannersErrorHandler(viewModel, errorHandler))
    // Observing with the view's lifecycle owner stops updates once that owner is destroyed.
    viewModel.pagedDeals.observe(view.getLifecycleOwner(), CallbackDispatcher(5, this))
  }

  // The "all" tab is reported under its parent category
  val filterCategoryName: String
    get() {
      // Case-insensitive: "All" or "ALL" reports parentCategoryName, while "Shoes" reports
      // "Shoes".
      return if (name.lowercase(Locale.ROOT) == "all") {
        parentCategoryName
      } else {
        name
      }
    }

  override fun reload() {
    // The callback does nothing if the view is no longer active when the refresh completes.
    val callback: () -> Unit = {
      if (view.isActive()) {
        view.clearItems()
        view.showContent()
      }
    }
    GlobalScope.async(block = RefreshDealsLambda(viewModel)).launchWithUiCallback(LoadBannersCompleteHandler(viewModel, callback))
  }

  override fun onItemClick(position: Int) {
    val list = viewModel.pagedDeals.value
    if (list != null) {
      // getOrNull ignores a null list or an out-of-range position. The deal opens before the
      // session and analytics records are written.
      list.getOrNull(position)?.let {
        view.openItem(it.dealId)
        SharedConfig.session.saveFromList(ItemListType.CATEGORY, viewModel.subCategoryId.toLong(), filterCategoryName)
        AnalyticsLogger.logSelectItem(it, ItemListType.CATEGORY, viewModel.subCategoryId.toLong(), filterCategoryName, null)
        view.getContext().trackProductClicked(it)
      }
    }
  }

  override fun start() {
    // Each call creates a new Timer, and its task runs on that timer's thread after 500 ms.
    // isResumed is checked when the task fires, so leaving the page sooner skips the logging.
    Timer().schedule(object : TimerTask() {
      override fun run() {
        if (view.isResumed()) {
          SharedConfig.session.saveFromPage(FromPageType.CATEGORY, filterCategoryName, viewModel.subCategoryId.toLong())
          val listType = ItemListType.CATEGORY
          AnalyticsLogger.logViewItemList(listType, viewModel.subCategoryId.toLong(), filterCategoryName)
          view.getContext().trackProductListViewed(filterCategoryName, listType.listId(viewModel.subCategoryId.toLong()))
        }
      }
    }, 500L)
  }

}
