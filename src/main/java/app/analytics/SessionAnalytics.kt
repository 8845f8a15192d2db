package app.analytics

import app.location.SharedConfig

/** List analytics of the session: the list shown is remembered as the one later items come from. */
object SessionAnalytics {
    fun logListImpressions(listName: ItemListType, listLocation: String) {
        // The list is saved with a null id, the same id the view event is logged with.
        SharedConfig.session.saveFromList(listName, null, listLocation)
        logViewItemList(listName, null, listLocation)
    }
}
