/*
 * Mutable list shared between the loader and the presenter.
 */
package app.notifications

class NotificationsHolder {
    var notifications: ArrayList<Any> = ArrayList()
}
