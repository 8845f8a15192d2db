/*
 * Adds to BaseView a refresh hook, called after the categories change, and a sink for viewed
 * analytics events.
 */
package app.subcategory

import app.analytics.ViewedEvent
import app.base.BaseView

interface SubCategoryView : BaseView<SubCategoryPresenter> {
    fun refresh()
    fun trackEvent(event: ViewedEvent)
}
