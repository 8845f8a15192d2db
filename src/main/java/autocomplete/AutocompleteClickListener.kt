package autocomplete

import android.view.View
import com.rennerel.metrodealandroid.view.search.autocomplete.AutocompleteActivity

/**
 * Click handler for the autocomplete screen: action 0 clears the search history,
 * any other action goes back.
 */
class AutocompleteClickListener(
    val activity: AutocompleteActivity,
    val action: Int
) : View.OnClickListener {

    /**
     * Action 0 clears the search history; every other value, including unexpected ones, goes back.
     */
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                activity.presenter.clearHistory()
            }
            else -> {
                activity.onBackPressed()
            }
        }
    }
}
