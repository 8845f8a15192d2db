/*
 * Runs the search entry screen as the view half of a presenter pair. Constructing
 * AutocompletePresenterImpl with the activity makes the presenter hand itself back through
 * showData, and only after that can the three adapters, the listeners and loadSearchData use the
 * presenter field. The presenter's lists feed the recent and popular rows, which
 * showRecentSearches and showPopularSearches only refresh. Typed text is filtered locally in
 * search against those same lists, while the keyboard's search action hands the trimmed text to
 * onQuerySubmit. The loading, empty and retry callbacks toggle the spinner and the content layout.
 */
package com.rennerel.metrodealandroid.view.search.autocomplete

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseActivity
import app.listeners.AutocompleteFocusListener
import app.model.PopularSearch
import app.model.RecentSearch
import app.search.AutocompleteQuery
import autocomplete.AutocompleteClickListener
import autocomplete.AutocompletePresenter
import autocomplete.AutocompletePresenterImpl
import autocomplete.AutocompleteView
import autocomplete.PopularSearchAdapter
import autocomplete.RecentSearchAdapter
import autocomplete.SuggestionAdapter
import com.rennerel.metrodealandroid.base.BaseException
import com.rennerel.metrodealandroid.databinding.ActivityAutocompleteBinding
import com.rennerel.metrodealandroid.view.search.result.SearchResultActivity

/**
 * The search entry screen: recent searches (stored on the device, clearable), popular searches,
 * and, while the user types, the stored terms that contain the typed text. Submitting or picking
 * a term opens the results.
 */
class AutocompleteActivity : BaseActivity(), AutocompleteView {

    lateinit var binding: ActivityAutocompleteBinding
    /**
     * Java callers see this setter as assignPresenter; it is filled by showData while the
     * presenter is being built, and reading the property before then throws
     * UninitializedPropertyAccessException.
     */
    @set:JvmName("assignPresenter")
    lateinit var presenter: AutocompletePresenter
    private lateinit var recentAdapter: RecentSearchAdapter
    private lateinit var popularAdapter: PopularSearchAdapter
    private lateinit var suggestionAdapter: SuggestionAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAutocompleteBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The presenter hands itself over through showData.
        AutocompletePresenterImpl(this)
        // This must come after the presenter is constructed, because each adapter receives the
        // presenter field, and that lateinit read would throw if showData had not run yet.
        recentAdapter = RecentSearchAdapter(presenter)
        popularAdapter = PopularSearchAdapter(presenter)
        suggestionAdapter = SuggestionAdapter(presenter)
        // The presenter's lists go the other way round: its "popular" list holds the stored recent
        // searches (PopularSearchAdapter shows RecentSearch rows) and its "recent" list the
        // server's popular terms (RecentSearchAdapter shows PopularSearch rows).
        binding.recentList.layoutManager = LinearLayoutManager(this)
        binding.recentList.adapter = popularAdapter
        binding.popularList.layoutManager = LinearLayoutManager(this)
        binding.popularList.adapter = recentAdapter
        binding.suggestionList.layoutManager = LinearLayoutManager(this)
        binding.suggestionList.adapter = suggestionAdapter

        // Both buttons share one listener class, and its second argument tells them apart.
        binding.clearButton.setOnClickListener(AutocompleteClickListener(this, 0))
        binding.backButton.setOnClickListener(AutocompleteClickListener(this, 1))
        binding.searchInput.onFocusChangeListener = AutocompleteFocusListener(1, this)
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Every edit refilters the suggestions, including clearing the field; a null Editable
            // counts as an empty query, which hides the list.
            override fun afterTextChanged(s: Editable?) {
                search(s?.toString() ?: "")
            }
        })
        binding.searchInput.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the search action is consumed; returning false for any other action leaves
                // it to the default editor handling.
                if (actionId != EditorInfo.IME_ACTION_SEARCH) return false
                // The text is trimmed so surrounding spaces are not sent as part of the query; a
                // null text reaches the presenter as null.
                presenter.onQuerySubmit(binding.searchInput.text?.toString()?.trim())
                return true
            }
        })

        // This runs last so that the views and adapters the presenter may update already exist.
        presenter.loadSearchData()
    }

    /**
     * Shows the stored terms (recent and popular) that contain query; an empty query shows them
     * all, a query that matches none hides the list.
     */
    fun search(query: String) {
        // For example, the query "  Pizza " becomes "pizza" and matches a stored term "Best Pizza
        // Place" through the lowercase contains check below.
        val q = query.trim().lowercase()
        // Items of any other type are dropped by mapNotNull. distinct keeps the first occurrence,
        // so a term that is in both lists appears once, in the position it has in the first list.
        val terms = (presenter.getRecentSearches() + presenter.getPopularSearches()).mapNotNull {
            when (it) {
                is RecentSearch -> it.searchTerm
                is PopularSearch -> it.searchTerm
                else -> null
            }
        }.distinct().filter { q.isEmpty() || it.lowercase().contains(q) }
        suggestionAdapter.submitList(terms.map { AutocompleteQuery(it) })
        // The adapter still receives every term for an empty query, but the list stays hidden
        // until something is typed and at least one term matches.
        binding.suggestionList.visibility = if (q.isNotEmpty() && terms.isNotEmpty()) View.VISIBLE else View.GONE
    }

    override fun showRecentSearches() {
        popularAdapter.notifyDataSetChanged()
    }

    override fun showPopularSearches() {
        recentAdapter.notifyDataSetChanged()
    }

    override fun openSearchResults(rawQuery: String) {
        startActivity(SearchResultActivity.newIntent(this, rawQuery, null))
    }

    override fun getContext(): Context = this

    override fun isActive(): Boolean = isActivityAlive(this)

    /**
     * This is true only once onCreate has inflated the binding.
     */
    override fun isReady(): Boolean = ::binding.isInitialized

    override fun showData(data: AutocompletePresenter) {
        presenter = data
    }

    override fun showLoading() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.progressBar.visibility = View.GONE
    }

    override fun showError(error: BaseException) {
        showErrorSnackbar(error.getDisplayMessage(this))
    }

    override fun showEmpty() {
        binding.contentLayout.visibility = View.GONE
    }

    /** Loading shows the spinner until showContent. */
    override fun hideEmpty() {
        showLoading()
    }

    override fun showMessage(message: String) {
        showSnackbar(message, false, false)
    }

    override fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun showContent() {
        hideLoading()
        binding.contentLayout.visibility = View.VISIBLE
    }

    /**
     * Retry shows the empty state, which hides the whole content layout; showContent makes it
     * visible again.
     */
    override fun showRetry() {
        showEmpty()
    }

    /**
     * This reloads the same data that onCreate requested.
     */
    override fun onRetry() {
        presenter.loadSearchData()
    }
}
