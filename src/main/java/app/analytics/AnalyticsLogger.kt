/*
 * Each member passes its arguments unchanged to the top-level app.analytics function of the same
 * name. @JvmStatic lets Java callers reach them as static methods of AnalyticsLogger.
 */
package app.analytics

/** The event-logging functions of FirebaseAnalyticsKt.kt, under the name some callers use. */
object AnalyticsLogger {

    @JvmStatic
    fun logScreenView(screenName: String, screenClass: String) = app.analytics.logScreenView(screenName, screenClass)

    @JvmStatic
    fun logViewedEvent(event: ViewedEvent) = app.analytics.logViewedEvent(event)

    @JvmStatic
    fun logViewItemList(listType: ItemListType, id: Long?, listName: String) =
        app.analytics.logViewItemList(listType, id, listName)

    /**
     * fromSearch is passed through as given, and null is accepted.
     */
    @JvmStatic
    fun logSelectItem(deal: app.model.Deal2, listType: ItemListType, id: Long?, listName: String, fromSearch: String?) =
        app.analytics.logSelectItem(deal, listType, id, listName, fromSearch)
}
