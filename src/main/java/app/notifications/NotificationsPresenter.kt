/*
 * Presenter contract for loading the notification list.
 */
package app.notifications

import app.base.Controllable

interface NotificationsPresenter : Controllable {

    fun loadNotifications()

}
