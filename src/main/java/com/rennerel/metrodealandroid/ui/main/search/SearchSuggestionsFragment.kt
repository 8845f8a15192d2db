/*
 * Shows a search box and, below it, three containers that renderState clears and refills from each
 * SearchSuggestionsUiState. onViewCreated wires the back, clear and search actions and launches
 * PrepareViewModelAction in the view's lifecycle scope. Rows get click handlers built from
 * OnSuggestionClick, OnRecentSearchAdd, OnSpecialClick and OnDealClick, and those call back into
 * the start methods here. The binding lives from onCreateView to onDestroyView, and renderState
 * does nothing outside that span.
 */
package com.rennerel.metrodealandroid.ui.main.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.EventTracker
import app.clicks.ClickDispatcher
import app.location.AppComponent
import dagger.hilt.android.internal.modules.ApplicationContextModule
import app.thankyou.DatabaseModule
import app.deal.list.DealAdapter
import app.merchant.ui.MerchantAdapter
import app.model.MerchantItem
import app.search.suggestions.OnDealClick
import app.search.suggestions.OnRecentSearchAdd
import app.search.suggestions.OnRefreshRequest
import app.search.suggestions.OnSpecialClick
import app.search.suggestions.OnSuggestionClick
import app.search.suggestions.PrepareViewModelAction
import app.search.suggestions.SearchSuggestionsUiState
import com.rennerel.metrodealandroid.R
import com.rennerel.metrodealandroid.databinding.FragmentSearchSuggestionsBinding
import com.rennerel.metrodealandroid.view.deal.detail.DealDetailActivity
import com.rennerel.metrodealandroid.view.search.result.SearchResultActivity
import com.rennerel.metrodealandroid.view.specials.SpecialDealsActivity
import kotlinx.coroutines.launch

/**
 * The search suggestions: a search box, the recent searches (clearable), and the keyword groups,
 * collections and recommended and featured merchants of the advanced search. A keyword opens its
 * deal, special or merchant, else the results; a collection opens its special page, a deal its
 * detail, a merchant the results for its name.
 */
class SearchSuggestionsFragment : Fragment() {

    /** A special page the user opened from here. */
    data class RecentSearch(val id: Long, val name: String?)

    /**
     * A static helper that needs no fragment instance, only a Context.
     */
    companion object {
        /** Reports a suggestion click (the keyword and, for a merchant suggestion, its id). */
        fun trackClickSearchSuggestion(context: Context, keyword: String, merchantId: Long?) {
            // Builds the screen name from the keyword and an optional merchant id. For example,
            // "shoes" with merchant 42 gives "Search Suggestion: shoes (42)", and with null gives
            // "Search Suggestion: shoes".
            EventTracker.trackScreenView(context, "Search Suggestion: $keyword" + (merchantId?.let { " ($it)" } ?: ""))
        }
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so code that can run without a view checks
     * it for null.
     */
    var binding: FragmentSearchSuggestionsBinding? = null

    /**
     * A fragment field, so it outlives the view and is not cleared in onDestroyView.
     */
    val recentSearches = mutableListOf<RecentSearch>()

    /**
     * Holds the Lazy itself rather than delegating to it. The view model is built on the first
     * read of its value, inside the factory below.
     */
    val viewModel: Lazy<SearchSuggestionsViewModel> = viewModels {
        object : ViewModelProvider.Factory {
            /**
             * get() returns a ViewModel that is cast to T unchecked. A class mismatch shows up
             * where the caller uses the result, not here.
             */
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                AppComponent.ViewModelFactoryModule.ViewModelProvider<ViewModel>(
                    AppComponent(ApplicationContextModule(requireContext().applicationContext), DatabaseModule()), 2
                ).get() as T
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Not attached to the container here, because the fragment manager adds the returned root
        // itself.
        val binding = FragmentSearchSuggestionsBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Non-null here because onCreateView always sets it just before onViewCreated runs.
        val binding = binding!!
        binding.backButton.setOnClickListener(ClickDispatcher(5, this))
        // Builds an OnRefreshRequest on this fragment and invokes it right away on each click of
        // the clear button.
        binding.clearButton.setOnClickListener { OnRefreshRequest(this)() }
        // An absent or null QUERY argument leaves the search box as inflated.
        arguments?.getString("QUERY")?.let { binding.searchInput.setText(it) }
        binding.searchInput.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Returning false for other actions lets the editor give them their default
                // handling.
                if (actionId != EditorInfo.IME_ACTION_SEARCH) return false
                // Null text becomes "" and surrounding spaces are trimmed. For example, "  shoes "
                // searches for "shoes", and a blank box starts nothing but still consumes the
                // action.
                val text = binding.searchInput.text?.toString()?.trim().orEmpty()
                if (text.isNotEmpty()) startResultActivityFromSuggestions(text)
                return true
            }
        })
        // Launched in the view's lifecycle scope, so the work is cancelled when the view is
        // destroyed and restarted with a new view.
        viewLifecycleOwner.lifecycleScope.launch { PrepareViewModelAction(this@SearchSuggestionsFragment)() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references while the fragment itself may live on, for example on the back
        // stack.
        binding = null
    }

    /** Lists the recent searches, every keyword group (each keyword clickable), the collections and the merchants. */
    fun renderState(state: SearchSuggestionsUiState) {
        // A state delivered while there is no view is dropped rather than queued.
        val binding = binding ?: return
        // Each container is emptied before refilling, so repeated states replace rows instead of
        // stacking them.
        binding.recentLayout.removeAllViews()
        state.recentSearch?.list?.forEach { addKeyword(binding.recentLayout, it) }
        // Shown only when there is at least one recent search. A null recentSearch, a null list
        // and an empty list all hide it.
        binding.clearButton.visibility = if (state.recentSearch?.list.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.keywordsLayout.removeAllViews()
        // Each group adds a plain title TextView followed by one clickable row per keyword, in
        // list order.
        state.keywordsLists?.forEach { group ->
            binding.keywordsLayout.addView(TextView(requireContext()).apply { text = group.name })
            group.list.forEach { addKeyword(binding.keywordsLayout, it) }
        }
        binding.sectionsLayout.removeAllViews()
        state.collectionsLists?.forEach { item ->
            binding.sectionsLayout.addView(TextView(requireContext()).apply {
                text = item.title
                // Both actions are built once per collection when the row is rendered, not on each
                // click.
                val add = OnRecentSearchAdd(item, this@SearchSuggestionsFragment)
                val open = OnSpecialClick(item, this@SearchSuggestionsFragment)
                // The recent-search entry is added before the special page opens.
                setOnClickListener { add(); open() }
            })
            // Each collection gets its own horizontal list under its title, with its own
            // DealAdapter.
            binding.sectionsLayout.addView(RecyclerView(requireContext()).apply {
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                adapter = DealAdapter().apply {
                    onDealClick = OnDealClick(item, this@SearchSuggestionsFragment)
                    // Each adapter's click handler is built from its own collection item, so a
                    // deal click reports the collection it came from.
                    differ.submitList(item.deals)
                }
            })
        }
        // Recommended merchants come first and featured merchants after them. Either group is left
        // out entirely when its list is null or empty.
        addMerchants(binding.sectionsLayout, getString(R.string.recommended_merchants), state.recommendedMerchants)
        addMerchants(binding.sectionsLayout, getString(R.string.featured_merchants), state.featuredMerchants)
    }

    /** A titled row of merchant cards; a card opens the results for its merchant. */
    private fun addMerchants(parent: ViewGroup, title: String, merchants: List<MerchantItem>?) {
        // Skipping here means no empty title appears for a group without merchants.
        if (merchants.isNullOrEmpty()) return
        parent.addView(TextView(requireContext()).apply { text = title })
        parent.addView(RecyclerView(requireContext()).apply {
            // No orientation is given, so this list is vertical, unlike the horizontal deal lists.
            layoutManager = LinearLayoutManager(requireContext())
            // The list is submitted to innerAdapter's differ, while the adapter set on the
            // RecyclerView is the one createAdapter returned.
            adapter = MerchantAdapter.createAdapter(requireContext()).also { it.innerAdapter.differ.submitList(merchants) }
        })
    }

    /**
     * Each keyword row gets its own OnSuggestionClick, built when the row is added and invoked on
     * every click.
     */
    private fun addKeyword(parent: ViewGroup, keyword: app.search.suggestions.SearchKeywordUiState) {
        parent.addView(TextView(requireContext()).apply {
            text = keyword.displayText
            val click = OnSuggestionClick(keyword, this@SearchSuggestionsFragment)
            setOnClickListener { click() }
        })
    }

    /**
     * requireContext throws IllegalStateException if this is called while the fragment is not
     * attached.
     */
    fun startDealDetailActivity(dealId: Long) {
        DealDetailActivity.Launcher.start(requireContext(), dealId)
    }

    /**
     * The extras SPECIAL_ID and TITLE carry the special; title may be null.
     */
    fun startSpecialDealsActivity(specialId: Long, title: String?) {
        startActivity(Intent(requireContext(), SpecialDealsActivity::class.java).apply {
            putExtra("SPECIAL_ID", specialId)
            putExtra("TITLE", title)
        })
    }

    /**
     * A plain keyword search passes a null merchant id.
     */
    fun startResultActivityFromSuggestions(keyword: String) {
        startActivity(SearchResultActivity.newIntent(requireContext(), keyword, null))
    }

    /**
     * The merchant variant passes the merchant's id along with its keyword.
     */
    fun startResultActivityFromSuggestionsMerchantClicked(keyword: String, merchantId: Long) {
        startActivity(SearchResultActivity.newIntent(requireContext(), keyword, merchantId))
    }
}
