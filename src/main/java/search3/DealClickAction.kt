/*
 * Handles a tap on a search result deal by notifying the activity and saving the search box text
 * as the list source in the shared session. It then logs a select-item analytics event and
 * publishes the deal to the view model's state.
 */
package search3

import app.analytics.AnalyticsLogger as ListAnalytics
import app.analytics.ItemListType
import app.location.SharedConfig
import app.search.SearchResultDeal
import com.rennerel.metrodealandroid.view.search.result.SearchResultActivity

class DealClickAction(
    private val activity: SearchResultActivity
) : (SearchResultDeal) -> Unit {

    override fun invoke(searchResultDeal: SearchResultDeal) {
        activity.run {

            onDealClicked()

            SharedConfig.session.saveFromList(
                ItemListType.SEARCH,
                null,
                searchBoxView.searchView.query.toString()
            )

            searchViewModel().run {

                // Without a query in the criteria this returns early, skipping both the analytics
                // event and the state update, but the session save above has already run.
                val query = criteria.query?:return

                ListAnalytics.logSelectItem(searchResultDeal.toDeal(), ItemListType.SEARCH, null, query, query)

                state.value = searchResultDeal
            }
        }
    }
}
