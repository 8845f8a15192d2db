/*
 * Builds a filter screen with four facet lists: category, sub-category, location and price. Each
 * list has its own `FilterAdapter` in a RecyclerView laid out by `FlexboxLayoutManager`. The lists
 * come from the activity-scoped `SearchViewModel` through `getFilterSelections`, and they are
 * re-read whenever the view model's `filters` LiveData emits. Taps come back through
 * `onFilterChanged`, which edits the criteria's `Facets` in place and starts a new search, and the
 * updated selections then reach the adapters through that observer.
 */
package search3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.analytics.EventTracker
import app.base.BaseFragment
import app.binding.MultiRecyclerBinding
import app.search.FacetType
import app.search.Facets
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.rennerel.metrodealandroid.R
import com.rennerel.metrodealandroid.view.search.result.SearchResultActivity

class SearchFilterFragment : BaseFragment() , FilterAdapter.FilterListener {

    companion object {
        const val UNSET = 0
    }

    /**
     * These are assigned in `onViewCreated`, so calling `refreshAdapters` before then throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var categoryAdapter: FilterAdapter
    private lateinit var subCategoryAdapter: FilterAdapter
    private lateinit var locationAdapter: FilterAdapter
    private lateinit var priceRangeAdapter: FilterAdapter

    /**
     * Non-null only between `onCreateView` and `onDestroyView`; reading `binding` outside that
     * window throws.
     */
    private var _binding: MultiRecyclerBinding? = null
    private val binding get() = _binding!!

    /**
     * Scoped to the host activity, so the search criteria and selections outlive this fragment
     * being removed and added again.
     */
    private val searchViewModel: SearchViewModel by activityViewModels()

    fun getViewModel() = searchViewModel

    /**
     * Replaces each adapter's list wholesale and notifies it, because `FilterAdapter` does not
     * notify when `filters` is assigned.
     */
    fun refreshAdapters(){
        categoryAdapter.filters = getViewModel().getFilterSelections(FacetType.CATEGORY)
        categoryAdapter.notifyDataSetChanged()
        subCategoryAdapter.filters = getViewModel().getFilterSelections(FacetType.SUB_CATEGORY)
        subCategoryAdapter.notifyDataSetChanged()
        locationAdapter.filters = getViewModel().getFilterSelections(FacetType.LOCATION)
        locationAdapter.notifyDataSetChanged()
        priceRangeAdapter.filters = getViewModel().getFilterSelections(FacetType.PRICE)
        priceRangeAdapter.notifyDataSetChanged()
    }

    /**
     * `selected` is the status the tapped card was bound with: true removes the value and false
     * adds it. `Facets` is the live object in `criteria.filters`, not a copy.
     */
    override fun onFilterChanged(filter: String, selected: Boolean, filterType: FacetType) {
        val facets: Facets = getViewModel().criteria.filters
        if (selected) {
            // unselect
            when (filterType) {
                FacetType.CATEGORY -> {
                    // If the list is null, the safe call skips the removal, but the search below
                    // still runs.
                    facets.categoryNames?.remove(filter)
                }
                FacetType.LOCATION -> {
                    facets.city?.remove(filter)
                }
                FacetType.PRICE -> {
                    facets.price?.remove(filter)
                }
                FacetType.SUB_CATEGORY -> {
                    facets.subCategory?.remove(filter)
                }
                FacetType.SUPPLIER_ID -> {
                    // The supplier filter is cleared outright, whatever `filter` holds.
                    facets.supplierId = null
                }
            }
            getViewModel().newSearch()
        } else {
            // select / add
            when(filterType){
                // Each add branch runs `newSearch` itself. Selecting `SUPPLIER_ID` falls to the
                // empty else branch, which adds nothing and starts no search.
                FacetType.CATEGORY -> {
                    facets.let{
                        // Appends to an existing list, or creates a one-element list. For example,
                        // a null `categoryNames` followed by a tap on "Food" gives ["Food"].
                        // Duplicates are not checked here.
                        it.categoryNames?.add(filter) ?: run {it.categoryNames = mutableListOf(filter) }
                        getViewModel().newSearch()
                    }
                }
                FacetType.LOCATION -> {
                    facets.let{
                        it.city?.add(filter) ?: run {it.city = mutableListOf(filter) }
                        getViewModel().newSearch()
                    }
                }
                FacetType.PRICE -> {
                    facets.let{
                        it.price?.add(filter) ?: run {it.price = mutableListOf(filter) }
                        getViewModel().newSearch()
                    }
                }
                FacetType.SUB_CATEGORY -> {
                    facets.let{
                        it.subCategory?.add(filter) ?: run {it.subCategory = mutableListOf(filter) }
                        getViewModel().newSearch()
                    }
                }
                else -> {

                }
            }

        }
    }

    /**
     * Inflates `fragment_search_filter` without attaching it and binds it as
     * `MultiRecyclerBinding`.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = MultiRecyclerBinding.bind(
            inflater.inflate(
                R.layout.fragment_search_filter,
                container,
                false
            )
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding because the fragment can outlive its view, and holding it would keep
        // the destroyed view alive.
        _binding = null
    }

    /**
     * Logs the screen view twice on every resume: once as a Firebase `SCREEN_VIEW` event and once
     * through `EventTracker`, both using the same screen name string.
     */
    override fun onResume() {
        super.onResume()
        val screenName = getString(R.string.screen_name_search_filter)
        val screenClass = SearchFilterFragment::class.java.simpleName
        Firebase.analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
            param(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass)
        }
        EventTracker.trackScreenView(requireContext(), getString(R.string.screen_name_search_filter))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each adapter gets this fragment as its listener and its own facet type, so
        // `onFilterChanged` can tell which `Facets` list to edit.
        categoryAdapter = FilterAdapter()
        categoryAdapter.listener = this
        categoryAdapter.filterType = FacetType.CATEGORY
        subCategoryAdapter = FilterAdapter()
        subCategoryAdapter.listener = this
        subCategoryAdapter.filterType = FacetType.SUB_CATEGORY
        locationAdapter = FilterAdapter()
        locationAdapter.listener = this
        locationAdapter.filterType = FacetType.LOCATION
        priceRangeAdapter = FilterAdapter()
        priceRangeAdapter.listener = this
        priceRangeAdapter.filterType = FacetType.PRICE
        // The mapping does not follow the view names: `recyclerOne` is category, `recyclerFour` is
        // sub-category, `recyclerTwo` is location and `recyclerThree` is price.
        binding.recyclerOne.apply {
            adapter = categoryAdapter
            layoutManager = FlexboxLayoutManager(activity)
        }
        binding.recyclerFour.apply {
            adapter = subCategoryAdapter
            layoutManager = FlexboxLayoutManager(activity)
        }
        binding.recyclerTwo.apply {
            adapter = locationAdapter
            layoutManager = FlexboxLayoutManager(activity)
        }
        binding.recyclerThree.apply {
            adapter = priceRangeAdapter
            layoutManager = FlexboxLayoutManager(activity)
        }
        // This cast throws `ClassCastException` if the fragment is hosted by any activity other
        // than `SearchResultActivity`.
        binding.firstButton.setOnClickListener {
            (requireActivity() as SearchResultActivity).dismissFilterFrag()
        }
        // Only the view model is reset here; the lists update when the `filters` observer fires.
        binding.secondButton.setOnClickListener {
            getViewModel().resetFilters()
        }
        // Tied to `viewLifecycleOwner`, so the observer is removed together with the view rather
        // than with the fragment.
        getViewModel().filters.observe(viewLifecycleOwner){
            refreshAdapters()
        }
        // Fills the lists right away instead of waiting for the observer, which only delivers once
        // the view lifecycle has started.
        refreshAdapters()
    }

}
