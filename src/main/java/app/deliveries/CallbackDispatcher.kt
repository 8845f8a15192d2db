package app.deliveries

import androidx.lifecycle.Observer
import androidx.paging.PagedList
import app.category.CategoryPresenterImpl
import app.model.Deal2
import sydatia.TopDealsPresenterImpl

/**
 * One observer class for the list screens' data; index tells which screen's update runs:
 * 3 = top deals (the list is read back from the presenter, so the view just redraws),
 * 5 = category page (the new paged deals go to the view).
 */
class CallbackDispatcher(val index: Int, val target: Any) : Observer<Any?> {
    /**
     * The casts follow index, so a target of another class than its index expects throws
     * ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        // Any index other than 3 or 5 does nothing.
        when (index) {
            3 -> (target as TopDealsPresenterImpl).view.hideProgress()
            // A null update is skipped, so the view keeps the items it already shows.
            5 -> if (value != null) (target as CategoryPresenterImpl).view.submitItems(value as PagedList<Deal2>)
        }
    }
}
