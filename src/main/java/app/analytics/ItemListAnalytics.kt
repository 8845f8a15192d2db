package app.analytics

import app.model.Deal2

/** Item-list analytics under the names the search suggestions' clicks use. */
object ItemListAnalytics {
    /**
     * Suggestion clicks pass null for fromSearch.
     */
    fun logSelectItem(deal: Deal2, itemListType: ItemListType, id: Long?, name: String) =
        app.analytics.logSelectItem(deal, itemListType, id, name, null)
}

