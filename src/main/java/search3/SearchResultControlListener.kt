/*
 * A single click listener serves several controls, chosen by an action code. Code 0 goes back,
 * code 1 toggles the price sort direction, and any other value asks the activity to show the
 * filters.
 */
package search3

import android.view.View
import app.search.SortOption as Sort
import com.rennerel.metrodealandroid.view.search.result.SearchResultActivity

/**
 * Handle below :
 *  + Back Button
 *  + Sort Button
 *  + Filter Button
 */
internal class SearchResultControlListener(private val activity: SearchResultActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when(action) {
            0 -> {
                activity.onBackPressed()
            }
            1 -> {
                val searchViewModel = activity.getSearchViewModel()
                // want to reverse the sorting order :
                if(searchViewModel.sort.value == Sort.LOCATION_NEAREST){
                    searchViewModel.criteria.geoPoint = null
                }
                // The toggle reads `criteria.sort`, while the check above reads the `sort`
                // LiveData. Ascending price becomes descending, and any other sort, including
                // nearest location, becomes ascending.
                when(searchViewModel.criteria.sort){
                    Sort.ASCENDING_PRICE -> {
                        searchViewModel.setSort(Sort.DESCENDING_PRICE)
                        // Both the view model's sort setting and the observable `sort` value are
                        // updated, so observers see the new order.
                        searchViewModel.sort.value =  Sort.DESCENDING_PRICE
                    }
                    else -> {
                        searchViewModel.setSort(Sort.ASCENDING_PRICE)
                        searchViewModel.sort.value =  Sort.ASCENDING_PRICE
                    }
                }
            }
            else -> {
                activity.showFilters()
            }
        }
    }
}
