/*
 * Screen side of notifications: redraws the list on request.
 */
package app.notifications

import app.base.BaseView

interface NotificationsView : BaseView<NotificationsPresenter> {

    fun showNotifications()

}
