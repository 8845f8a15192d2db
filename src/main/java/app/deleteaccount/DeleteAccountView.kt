/*
 * Screen callbacks the deletion presenter drives, beyond the base view.
 */
package app.deleteaccount

import app.base.BaseView

interface DeleteAccountView : BaseView<DeleteAccountPresenter> {

    fun showTermsText(text: String)

    fun hideDeleteButton()

    fun onDeleteSuccess()

    fun hideProgress()

}
