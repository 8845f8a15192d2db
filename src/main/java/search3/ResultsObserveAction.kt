/*
 * When invoked, observes the view model's paged list with a SearchResultObserver, tied to the
 * activity's lifecycle.
 */
package search3

import com.rennerel.metrodealandroid.view.search.result.SearchResultActivity

class ResultsObserveAction(private val activity: SearchResultActivity) : () -> Unit {

    override fun invoke() {

        activity.run {

            searchViewModel().pagedList.observe(this, SearchResultObserver(this, 0))

        }
    }
}
