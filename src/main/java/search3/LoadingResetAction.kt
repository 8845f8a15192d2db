/*
 * Callable that hides the search result activity's loading indicator when invoked.
 */
package search3

import com.rennerel.metrodealandroid.view.search.result.SearchResultActivity

class LoadingResetAction(private val activity:SearchResultActivity):() -> Unit{

    override fun invoke(){

        activity.run{

            showLoading(false)
        }
    }
}
