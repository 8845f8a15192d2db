/*
 * Shows recommended deals in a two-column grid with pull-to-refresh and acts as the view for the
 * For You presenter. The presenter is created in onActivityCreated and stores itself here through
 * showData. That must happen before the refresh listener, adapter and loadDeals read the presenter
 * field. Presenter callbacks start and stop the refresh spinner, show the empty placeholder and
 * hand over paged deal lists. The binding exists only between onCreateView and onDestroyView.
 */
package app.foryou

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import app.analytics.AnalyticsLogger as Analytics
import app.analytics.ViewedEvent
import com.rennerel.metrodealandroid.base.BaseException
import app.analytics.EventTracker
import app.base.BaseFragment
import app.model.Deal2
import com.rennerel.metrodealandroid.R
import com.rennerel.metrodealandroid.view.deal.detail.DealDetailActivity
import app.binding.RefreshableListBinding
import app.bottomsheet.SpaceItemDecoration
import app.account.WindowInsetsPaddingListener as InsetsListener
import kotlin.math.max
import androidx.paging.PagedList
import app.locations.NoOpClickListener as ToolbarClickListener

class ForYouFragment :
        BaseFragment(),
        ForYouView {

  private lateinit var presenter: ForYouPresenter

  /**
   * Set in onCreateView and cleared in onDestroyView; reading binding outside that window throws.
   */
  private var _binding: RefreshableListBinding? = null

  private val binding get() = _binding!!

  private lateinit var dealsAdapter: RecommendedDealsAdapter

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    _binding = RefreshableListBinding.inflate(inflater, container, false)
    binding.root.setOnApplyWindowInsetsListener(InsetsListener(this, 1))
    return binding.root
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    setLightStatusBar(true)
    // The result is not kept here, because the constructor calls showData, which sets presenter
    // before the next lines use it.
    ForYouPresenterImpl(this)
    binding.refreshLayout.setOnRefreshListener {
      presenter.onRefresh()
    }
    dealsAdapter = RecommendedDealsAdapter(presenter)
    binding.list.layoutManager = GridLayoutManager(getViewContext(), 2)
    val spacing = resources.getDimension(R.dimen.deals_padding).toInt()
    binding.list.addItemDecoration(SpaceItemDecoration(spacing))
    binding.list.setHasFixedSize(true)
    binding.list.adapter = dealsAdapter
    // 1 - 200f is -199, so max clamps the header alpha to 0 and the header starts fully
    // transparent.
    binding.header.alpha = max(1 - 200f, 0f)
    binding.content.setOnClickListener(ToolbarClickListener(1))
    // Title taps open the main activity, and badge taps open it at notifications.
    binding.title.setOnClickListener(ForYouClickListener(this, 0))
    binding.icon.setOnClickListener(ToolbarClickListener(2))
    binding.badge.setOnClickListener(ForYouClickListener(this, 1))
    presenter.loadDeals()
  }

  override fun getLifecycleOwner(): LifecycleOwner {
    return this
  }

  override fun getViewContext(): Context {
    return mActivity
  }

  override fun getFragment(): Fragment {
    return this
  }

  override fun isActive(): Boolean {
    return BaseFragment.isFragmentAlive(this)
  }

  override fun showData(presenter: ForYouPresenter) {
    this.presenter = presenter
  }

  override fun showEmptyState() {
    binding.placeholder.visibility = View.VISIBLE
  }

  override fun hideEmpty() {
    // Despite the name, this only starts the refresh spinner and leaves the placeholder as it was.
    binding.refreshLayout.isRefreshing = true
  }

  /**
   * The placeholder is hidden only when the page has items; an empty list leaves it as
   * showEmptyState set it.
   */
  override fun showDeals(deals: PagedList<Deal2>) {
    if (deals.isNotEmpty()) {
      binding.placeholder.visibility = View.GONE
    }
    dealsAdapter.submitList(deals)
  }

  override fun openDeal(id: Long) {
    DealDetailActivity.Launcher.start(getViewContext(), id)
  }

  override fun showError(error: BaseException) {
    showErrorSnackbar(error.getDisplayMessage(getViewContext()))
  }

  override fun showContent() {
    binding.refreshLayout.isRefreshing = false
  }

  override fun onResume() {
    super.onResume()
    Analytics.logScreenView(getString(R.string.screen_name_for_you_tab),
                  ForYouFragment::class.java.simpleName
    )
    EventTracker.trackScreenView(requireContext(),
                                 getString(R.string.screen_name_for_you_tab)
    )
    Analytics.logViewedEvent(ViewedEvent.VIEWED_FOR_YOU)
    // Runs on every resume, so the page view is tracked each time the tab returns, after the
    // screen-view logs above.
    presenter.start()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Drops the binding so the destroyed view hierarchy is not held while the fragment lives on.
    _binding = null
  }
}
