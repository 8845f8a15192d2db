/*
 * Drives the keyword search as the view of SearchPresenterImpl, which hands itself back through
 * showData while it is built; the result adapter is created on that presenter afterwards. Text
 * changes and the keyboard action go to the SearchTextWatcher and SearchEditorActionListener
 * helpers. Results arrive as a PagedList that the adapter diffs in, next to the query label and a
 * plural count. A QUERY extra pre-fills the box and starts a search at once. The activity is
 * exposed as the lifecycle owner, and the presenter is stopped in onDestroy.
 */
package com.rennerel.metrodealandroid.view.search.old

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseActivity
import app.listeners.ViewClickListener
import app.model.Deal2
import com.rennerel.metrodealandroid.R
import com.rennerel.metrodealandroid.base.BaseException
import com.rennerel.metrodealandroid.databinding.ActivitySearchBinding
import com.rennerel.metrodealandroid.view.deal.detail.DealDetailActivity
import search2.ClickHandler
import search2.SearchEditorActionListener
import search2.SearchPresenter
import search2.SearchPresenterImpl
import search2.SearchResultAdapter
import search2.SearchTextWatcher
import search2.SearchView2

/**
 * The keyword search screen over the SearchRequest operation: type a keyword, submit with the
 * keyboard's search action, and the deals found page in below with their count.
 */
class SearchActivity : BaseActivity(), SearchView2 {

    lateinit var binding: ActivitySearchBinding
    /**
     * Java callers see this setter as assignPresenter; it is set only through showData.
     */
    @set:JvmName("assignPresenter")
    lateinit var presenter: SearchPresenter
    private lateinit var adapter: SearchResultAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The presenter registers itself through showData.
        SearchPresenterImpl(this)
        // The adapter needs the presenter, so this line must come after SearchPresenterImpl(this).
        adapter = SearchResultAdapter(presenter)
        binding.resultList.layoutManager = LinearLayoutManager(this)
        binding.resultList.adapter = adapter

        binding.backButton.setOnClickListener(ClickHandler(0, this))
        binding.filterIcon.setOnClickListener(ViewClickListener(28, this))
        binding.searchInput.addTextChangedListener(SearchTextWatcher(this))
        binding.searchInput.setOnEditorActionListener(SearchEditorActionListener(this))

        // The extra is shown untrimmed but searched trimmed: " shoes " appears with its spaces and
        // searches "shoes". Without the extra, nothing is searched until the user submits.
        intent.getStringExtra("QUERY")?.let {
            binding.searchInput.setText(it)
            presenter.search(it.trim())
        }
    }

    override fun onDestroy() {
        // The isInitialized check avoids an exception when showData never ran; the presenter is
        // stopped before the base class tears the activity down.
        if (::presenter.isInitialized) presenter.stop()
        super.onDestroy()
    }

    override val lifecycleOwner: LifecycleOwner
        get() = this

    override fun onSearchSuccess() {
        hideKeyboard()
    }

    override fun showQuery(query: String) {
        binding.queryText.text = query
    }

    override fun showCount(count: Int) {
        // getQuantityString picks the plural form from the first count and formats the second
        // count into it, so 1 gives the singular text with 1 and 5 gives the plural text with 5.
        binding.countText.text = resources.getQuantityString(R.plurals.search_results_count, count, count)
    }

    override fun openDeal(dealId: Long) {
        DealDetailActivity.Launcher.start(this, dealId)
    }

    override fun showResults(results: PagedList<Deal2>) {
        adapter.submitList(results)
    }

    override fun getContext(): Context = this

    override fun isActive(): Boolean = isActivityAlive(this)

    override fun isReady(): Boolean = ::binding.isInitialized

    override fun showData(data: SearchPresenter) {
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
        binding.emptyText.visibility = View.VISIBLE
    }

    override fun hideEmpty() {
        binding.emptyText.visibility = View.GONE
    }

    override fun showMessage(message: String) {
        showSnackbar(message, false, false)
    }

    override fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * This only reveals the list; hideEmpty hides the empty text separately.
     */
    override fun showContent() {
        binding.resultList.visibility = View.VISIBLE
    }

    override fun showRetry() {
        showEmpty()
    }

    /**
     * A new search starts the list over: the shown list's source is dropped, so the next list asks
     * the pager for the new keyword's first page (clearing an empty table would not).
     */
    override fun onRetry() {
        showLoading()
        // currentList is null before any results have arrived, and in that case only the spinner
        // is shown.
        adapter.currentList?.dataSource?.invalidate()
    }
}
