/*
 * Drives the autocomplete screen: it hands itself to the view when built, fills the repo's two
 * lists through background loader tasks, and turns taps and typed text into navigation on the
 * view. Each task reports an exception or null back through launchWithUiCallback. The view then
 * redraws the matching list, and the adapters read that list through the getters.
 */
package autocomplete

import app.location.SharedConfig
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import app.model.PopularSearch
import app.model.RecentSearch
import app.search.AutocompleteQuery
import app.util.launchWithUiCallback
import java.util.Date

class AutocompletePresenterImpl(
    val view: AutocompleteView
): AutocompletePresenter {

    /**
     * Each presenter creates its own repo, and the loaders and adapters all share these lists.
     */
    val viewModel = AutocompleteRepo()

    /**
     * The view gets this presenter during construction, before any load has started.
     */
    init {
        view.showData(this)
    }

    override fun getRecentSearches(): ArrayList<Any> {
        // Return the list of recent searches from the repo
        return viewModel.recentSearches
    }

    override fun getPopularSearches(): ArrayList<Any> {
        // Return the list of popular searches from the repo
        return viewModel.popularSearches
    }

    /**
     * The two loads run independently, so either may finish first. Each callback touches the view
     * only while it is active, and it calls showContent on failure too, so the screen is shown
     * either way.
     */
    override fun loadSearchData() {
        view.hideEmpty()
        val deferredRecent = GlobalScope.async { RecentSearchLoader(viewModel).run() }
        launchWithUiCallback(
            deferredRecent,
            RecentSearchCallbackWrapper { exception ->
                if (view.isActive()) { // check if the view is active
                    if (exception == null) {
                        view.showRecentSearches()
                        view.showContent()
                    } else {
                        exception.printStackTrace()
                        view.showContent()
                    }
                }
            }
        )
        val lastFetchedTimeStamp = SharedConfig.session.getLong(
            "LAST_POPULAR_SEARCH_DATE_SAVED",
            0
        )
        // A stored 0 means no fetch time was saved, so the date stays null and the popular loader
        // fetches remotely.
        val date = if (lastFetchedTimeStamp == 0L) null else Date(lastFetchedTimeStamp)
        val deferredPopular = GlobalScope.async { PopularSearchLoader(date, viewModel).run() }
        launchWithUiCallback(
            deferredPopular,
            PopularSearchCallbackWrapper { exception ->
                if (view.isActive()) {
                    if (exception == null) {
                        view.showPopularSearches()
                        view.showContent()
                    } else {
                        exception.printStackTrace()
                        view.showContent()
                    }
                }
            }
        )
    }

    override fun onSuggestionClick(query: AutocompleteQuery) {
        // A null suggestion opens results with an empty query.
        view.openSearchResults(rawQuery = query.suggestion.orEmpty())
    }

    override fun onQuerySubmit(query: String?) {
        // Null, empty and whitespace-only input is ignored, and the blank check has already ruled
        // out null for the !! below.
        if (query.isNullOrBlank().not()) {
            view.openSearchResults(rawQuery = query!!)
        }
    }

    override fun selectRecentSearch(adapterPosition: Int) {
        view.openSearchResults((viewModel.recentSearches[adapterPosition] as PopularSearch).searchTerm)
    }

    override fun selectPopularSearch(adapterPosition: Int) {
        view.openSearchResults((viewModel.popularSearches[adapterPosition] as RecentSearch).searchTerm)
    }

    override fun clearHistory() {
        // The refresh runs after the task whatever its result, because this callback ignores the
        // exception.
        val deferred = GlobalScope.async { ClearHistoryTask(viewModel).run() }
        launchWithUiCallback(
            deferred,
            ClearHistoryCallbackWrapper {
                view.showRecentSearches()
            }
        )
    }
}
