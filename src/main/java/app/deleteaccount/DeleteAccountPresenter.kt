/*
 * Presenter contract for showing deletion terms and confirming deletion.
 */
package app.deleteaccount

import app.base.Controllable

interface DeleteAccountPresenter : Controllable {

    fun showTerms()

    fun confirmDelete(accept: Boolean)

}
