/*
 * Connects the search view to SearchRepo: on creation it hands itself to the view, observes the
 * paged result list under the view's lifecycle, and installs the repository's result callback,
 * which updates the view only while it is active.
 */
package search2

import app.location.SharedConfig
import app.myvouchers.ScreenListener
import app.util.toBaseException

class SearchPresenterImpl(val view: SearchView2) : SearchPresenter {
    val repository = SearchRepo(SharedConfig.session.preferences.getInt("CITY_ID", -1))
    init {
        view.showData(this)
        repository.pagedList
            .observe(view.lifecycleOwner, ScreenListener(3, this))
        repository.onResult = { results, error ->
            if (view.isActive()) {
                view.showContent()
                view.hideLoading()
                if (error != null) {
                    error.printStackTrace()
                    view.showError(error.toBaseException())
                } else if (results != null) {
                    // The shown query is read from the pager model, not from the text last passed
                    // to search.
                    view.showQuery(repository.pager.model.keyword)
                    view.showCount(results.categoryTotal)
                    view.onSearchSuccess()
                }
            }
        }
    }

    override fun stop() {
        repository.clearSearch()
    }

    override fun search(query: String) {
        // Blank or whitespace-only queries are ignored without touching the view.
        if (query.isNotBlank()) {
            repository.search(query) {
                view.onRetry()
                view.hideEmpty()
                view.showEmpty()
            }
        }
    }

    override fun openItem(position: Int) {
        // Positions outside the list, or null entries, open nothing.
        repository.pagedList.value?.getOrNull(position)?.let { view.openDeal(it.dealId) }
    }
}
