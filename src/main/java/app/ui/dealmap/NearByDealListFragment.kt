/*
 * Shows nearby deals as a flexbox-laid-out list and records a screen view on every resume. The
 * view binding is created in onCreateView and dropped in onDestroyView. onViewCreated then
 * subscribes to the view model's ui data and attaches a NearbyDealAdapter. Each emitted list
 * replaces the adapter's items.
 */
package app.ui.dealmap

import app.analytics.EventTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseView
import com.google.android.flexbox.FlexboxLayoutManager
import com.rennerel.metrodealandroid.R
import app.binding.RecyclerScreenBinding
import dealmap.ViewModelFragment
import app.analytics.AnalyticsProvider
import util.AnalyticsParams

class NearByDealListFragment : ViewModelFragment(), BaseView<Any?> {
    /**
     * Holds the binding only while the view exists; code running between onCreateView and
     * onDestroyView reads it with !!.
     */
    var binding: RecyclerScreenBinding? = null
    /**
     * Assigned in onViewCreated; reading it before then throws.
     */
    lateinit var adapter: NearbyDealAdapter


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View {

        // attachToRoot is false because the fragment framework attaches the returned view itself.
        val view = inflater.inflate(R.layout.fragment_deal_map_list, container, false)
        binding = RecyclerScreenBinding.bind(view)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Analytics screen view
        val name = getString(R.string.screen_name_map_tab_list)
        // The same screen name goes to both the analytics provider's screen_view event and
        // EventTracker, so each resume logs the screen twice, once per sink.
        val screenClassName = NearByDealListFragment::class.java.simpleName
        val params = AnalyticsParams.build(
                "screen_name", "key", name, "value", "screen_name", name,
                "screen_class", "key", screenClassName, "value", "screen_class", screenClassName
        )
        AnalyticsProvider.getInstance().logEvent("screen_view", params)
        EventTracker.trackScreenView(requireContext(), getString(R.string.screen_name_map_tab_list))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every emission swaps in the whole list and redraws every row, with no item-level diff.
        viewModel.ui.observe(viewLifecycleOwner) { deals ->
            adapter.items = deals
            adapter.notifyDataSetChanged()
        }

        adapter = NearbyDealAdapter()
        binding!!.recyclerView.apply {
            // Without an animator, the full-list refresh redraws rows without change animations.
            itemAnimator = null
            adapter = this@NearByDealListFragment.adapter
            layoutManager = FlexboxLayoutManager(mActivity)
        }
    }

    /**
     * Delegates to isFragmentAlive for this fragment.
     */
    override fun isActive(): Boolean = isFragmentAlive(this)

    override fun showError(error: com.rennerel.metrodealandroid.base.BaseException) {
        showErrorSnackbar(error.getDisplayMessage(getViewContext()))
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}

/** The list page shows the same filtered deals as the map page. */
val dealmap.DealMapViewModel.ui get() = filteredDeals
