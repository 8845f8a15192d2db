/*
 * A single class observes several LiveData sources, and the `kind` code chosen at construction
 * decides what each value means. Kind 0 treats values as paged results, submits them and toggles
 * result visibility. Kind 2 tracks each search query through Segment with UTM parameters. Any
 * other kind shows non-null messages as a toast. As a refresh listener, it only stops the spinner
 * and does not reload anything.
 */
package search3

import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.analytics.EventTracker
import com.rennerel.metrodealandroid.view.search.result.SearchResultActivity
import com.segment.analytics.Analytics
import com.segment.analytics.Properties

// Observes search results, queries and messages, and handles pull-to-refresh
internal class SearchResultObserver(private val activity: SearchResultActivity, private val kind: Int) : Observer<Any?>, SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        if (activity.binding.refreshLayout.isRefreshing) {
            activity.binding.refreshLayout.isRefreshing = false
        }
    }

    override fun onChanged(value: Any?) {
        when(kind){
            0 -> {
                // Kind 0 expects a non-null `PagedList` of `SearchResultDeal`; a null value fails
                // this cast.
                @Suppress("UNCHECKED_CAST") val pagedList = value as PagedList<app.search.SearchResultDeal>
                // submit the data to the adapter
                activity.adapter.submitList(pagedList)
                // An empty list hides the results and shows the no-results state through
                // `setResultsVisible(false)`.
                if(pagedList.size > 0){
                    activity.setResultsVisible(true)
                } else {
                    activity.setResultsVisible(false)
                }
            }
            2 -> {
                // Kind 2 expects non-null strings, because this cast does not accept null.
                val searchString = value as String
                val props = Properties().apply {
                    put("query", searchString)
                }
                Analytics.with(activity).apply {
                    // UTM parameters are merged into the same properties before the "Products
                    // Searched" event is sent.
                    EventTracker.addUtmParams(props)
                    track("Products Searched", props)
                }
            }
            else -> {
                // The cast is nullable, so a null message is simply ignored.
                val message = value as String?
                if(null != message){
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
