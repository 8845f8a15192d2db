/*
 * Presenter contract for the account menu: logout, load, refresh and login state.
 */
package app.account

import app.base.Controllable

interface MenuPresenter: Controllable {

    fun logout()
    fun load()
    fun refresh()
    val isLoggedIn: Boolean
}
