/*
 * Observer whose branch is chosen by kind. Kind 0 applies each emitted value as a sort option on
 * the activity, and any other kind treats the value as a clicked deal and sends it to event
 * tracking.
 */
package search3

import androidx.lifecycle.Observer
import app.analytics.EventTracker
import app.search.SearchResultDeal
import app.search.SortOption
import com.rennerel.metrodealandroid.view.search.result.SearchResultActivity

class SearchResultObserver2(
    val activity: SearchResultActivity,
    val kind: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                when (value) {
                    // A null emission falls back to sorting by default popularity.
                    null -> activity.applySort(SortOption.DEFAULT_POPULARITY)
                    else -> when (value as SortOption) {
                        SortOption.LOCATION_NEAREST -> activity.applySort(SortOption.LOCATION_NEAREST)
                        else -> activity.applySort(value)
                    }
                }
            }
            else -> {
                // This cast throws if a value that is not a SearchResultDeal arrives for a
                // non-zero kind.
                val searchResultDeal: SearchResultDeal = value as SearchResultDeal
                EventTracker.trackProductClicked(activity, searchResultDeal.toDeal())
            }
        }
    }
}
