/*
 * Receives the result of a background load. On success it replaces both the full and the visible
 * list, so any earlier filter is dropped. In every case it then passes the error, or null, to
 * onResult.
 */
package app.deals

import app.model.DealLocation

class ItemsLoadedCallback(
        private val model: DealListModel,
        private val onResult: (e: Exception?) -> Unit
) : (List<DealLocation>, Exception?) -> Unit {

    override fun invoke(items: List<DealLocation>, e: Exception?) {
        if (e == null) {
            model.allDeals = items
            model.visibleDeals = items
        }

        onResult(e)
    }
}
