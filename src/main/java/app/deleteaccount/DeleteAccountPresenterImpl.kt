/*
 * Presenter for account deletion: it hands itself to the view on creation, supplies the fixed
 * terms as HTML text, and sends the delete request off the UI thread, touching the view afterwards
 * only while it is still active.
 */
package app.deleteaccount

import app.util.launchWithUiCallback
import com.rennerel.metrodealandroid.base.BaseException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

class DeleteAccountPresenterImpl(private val view: DeleteAccountView) : DeleteAccountPresenter {

    private val helper = DefaultFactory()

    init {
        view.showData(this)
    }

    override fun showTerms() {
        view.showTermsText("<p>Savora<br><br>We are sad to know you are about to go from Savora. Please read the following conditions carefully.<br><br><b>1. Unused Voucher and Remaining Credits</b><br>Once your account is deleted, any remaining Savora credits and unused vouchers in your account will be forfeited.<br><br><b>2. Transaction Data</b><br>Even after the account is deleted, Savora will continue to keep transactional data in the needed terms for audit and security purposes, following the government laws and regulations<br><br><b>3. Time Limit</b><br>Savora will process your account deletion request within 24-48 hours. Our customer support will be in touch with you  to verify account information and finalize your account deletion process. You may cancel at this point, in case you decide to keep your account.<br><br><b>4. New Account Creation</b><br>You are always welcome to set up a new account if you want to use Savora again.<br><br>We hope you will be back to Savora again once your mind changes and your lifestyle changes.<br></p>")
    }

    override fun confirmDelete(accept: Boolean) {
        // Without agreement nothing is sent; the delete button is hidden instead.
        if(!accept) {
            view.hideDeleteButton()
            return
        }

        view.hideEmpty()

        // Runs on the UI thread once the request ends and is skipped if the screen is gone; a
        // false result with no exception restores content but shows neither success nor error.
        val onResult: (BaseException?, Boolean) -> Unit = { e, success ->
            if (view.isActive()) {
                view.showContent()
                view.hideProgress()
                if (success) {
                    view.onDeleteSuccess()
                } else if (e != null) {
                    view.showError(e)
                }
            }
        }

        // sendDeleteRequest turns failures into the pair's first element, so the outcome reaches
        // onResult as a value rather than a thrown exception.
        launchWithUiCallback(GlobalScope.async { sendDeleteRequest() }) {
            onResult(it.first, it.second)
        }
    }

}
