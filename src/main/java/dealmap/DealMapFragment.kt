/*
 * Hosts a tabbed pager with a map page and a list page that share one DealMapViewModel, plus a
 * category filter menu. onCreateView keeps the binding and onDestroyView clears it, so binding!!
 * only works between those calls. onViewCreated builds both pages, hands them the view model,
 * wires pager and tabs, and attaches listeners that call back into collapseFilterMenu and
 * hideCategoryIcons.
 */
package dealmap

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.rennerel.metrodealandroid.R
import app.base.BaseFragment
import app.base.BaseView
import app.binding.FragmentDealMapBinding
import app.ui.dealmap.NearByDealListFragment as NearbyDealListFragment
import dealmap2.NearByDealMapFragment
import app.analytics.AnalyticsLogger as FirebaseAnalyticsTracker
import app.analytics.ViewedEvent
import app.account.WindowInsetsPaddingListener
import util.styleTabs

/** It displays deal map fragment with map and list */
class DealMapFragment : BaseFragment(), BaseView<Any?> {

    /**
     * Scoped to this fragment through viewModels(), so both pages read the same deals and filter
     * state.
     */
    val viewModel: DealMapViewModel by viewModels()
    lateinit var adapter: DealMapPagerAdapter

    /**
     * Non-null only while the view exists; the listeners dereference it with !!, so they must not
     * run after onDestroyView.
     */
    var binding: FragmentDealMapBinding? = null
    /**
     * Set to true by collapseFilterMenu; FilterClickListener index 0 reads it to decide whether to
     * reopen or collapse the menu.
     */
    var filterCollapsed = false

    override fun onActivityCreated(savedState: Bundle?) {
        super.onActivityCreated(savedState)
        setLightStatusBar(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedState: Bundle?
    ) = FragmentDealMapBinding.inflate(inflater, container, false).also {
        binding = it
        it.root.setOnApplyWindowInsetsListener(
            WindowInsetsPaddingListener(
                this,
                1
            )
        )
    }.root


    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        FirebaseAnalyticsTracker.logScreenView(
            getString(R.string.screen_name_map_tab),
            DealMapFragment::class.java.simpleName
        )
        requireContext().trackScreenView(getString(R.string.screen_name_map_tab))
        FirebaseAnalyticsTracker.logViewedEvent(ViewedEvent.VIEWED_DEAL_MAP)
    }

    override fun onViewCreated(view: View, savedState: Bundle?) {
        super.onViewCreated(view, savedState)

        val deep = childFragmentManager
        // Pages restored by the fragment manager are reused by the pager, so they need the view model too.
        deep.fragments.forEach {
            when (it) {
                is NearByDealMapFragment -> it.viewModel = viewModel
                is NearbyDealListFragment -> it.viewModel = viewModel
            }
        }
        // New pages are built on every call, but they are used only for positions that have no
        // restored page in the fragment manager.
        val mapFragment = NearByDealMapFragment()
        mapFragment.arguments = Bundle()
        mapFragment.viewModel = viewModel
        mapFragment.label = getString(R.string.map_view)

        val listFragment = NearbyDealListFragment()
        listFragment.arguments = Bundle()
        listFragment.label = getString(R.string.list_view)
        listFragment.viewModel = viewModel

        val fragments = listOf<BaseFragment>(mapFragment, listFragment)
        adapter = DealMapPagerAdapter(deep, fragments)
        binding!!.viewPager.adapter = adapter
        binding!!.viewPager.isSaveEnabled = false
        binding!!.tabLayout.styleTabs()
        // Creates the tabs from the adapter's page titles, which are the labels set above.
        binding!!.tabLayout.setupWithViewPager(binding!!.viewPager)

        //Restyling the tabs when the selection between map and list changes
        binding!!.tabLayout.addOnTabSelectedListener(TabSelectedListener(this))

        /** Below code is for filter across map view and list view */

        binding!!.imgMenuSortBy.setOnClickListener(FilterClickListener(this, 0))
        // The index only has meaning within each listener class: food, activities and health use
        // CategoryClickListener, while the sort icon, travel and all use FilterClickListener.
        binding!!.llFood.setOnClickListener(CategoryClickListener(this, 0))
        binding!!.llTravel.setOnClickListener(FilterClickListener(this, 1))
        binding!!.llActivities.setOnClickListener(CategoryClickListener(this, 1))
        binding!!.llAllCategory.setOnClickListener(FilterClickListener(this, 2))
        binding!!.llHealthAndWellness.setOnClickListener(CategoryClickListener(this, 2))
    }

    /**
     * Runs after every category choice and when the icon of an open menu is tapped.
     */
    fun collapseFilterMenu() {
        filterCollapsed = true
        binding!!.imgMenuSortBy.setImageDrawable(
            ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.ic_filtermenu_inactive
            )
        )
        binding!!.llSortBy.visibility = View.GONE
    }

    override fun isActive(): Boolean = isFragmentAlive(this)

    override fun showError(error: com.rennerel.metrodealandroid.base.BaseException) {
        showErrorSnackbar(error.getDisplayMessage(getViewContext()))
    }

    companion object {

        const val DEFAULT_INDEX = 0

        /**
         * Uses INVISIBLE rather than GONE, so the icons keep their layout space. The listeners
         * call this first and then show the selected category's icon. The all-categories option
         * shows none.
         */
        fun hideCategoryIcons(fragment: DealMapFragment) {
            fragment.apply {
                binding!!.apply {
                    imgFood.visibility = View.INVISIBLE
                    imgTravel.visibility = View.INVISIBLE
                    imgActivities.visibility = View.INVISIBLE
                    imgHealth.visibility = View.INVISIBLE
                }
            }
        }
    }
}

/** Sends the screen view to the event tracker (EventTracker.trackScreenView). */
private fun android.content.Context.trackScreenView(screenName: String) =
    app.analytics.EventTracker.trackScreenView(this, screenName)
