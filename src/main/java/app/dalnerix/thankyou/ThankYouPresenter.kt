/*
 * Thank-you screen presenter contract; bindView fills the view with purchase data.
 */
package app.dalnerix.thankyou

import app.base.Controllable

interface ThankYouPresenter : Controllable {
    fun bindView()
}
