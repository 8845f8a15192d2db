/*
 * Shows the account-deletion terms and sends the deletion request through the delete-account
 * presenter. onCreate builds the presenter, wires the check mark and delete button to the shared
 * listener by code, and asks the presenter for the terms. The presenter answers through
 * showTermsText, the progress toggles and onDeleteSuccess. Once the request succeeds, a dialog
 * that cannot be cancelled leaves OK as its only exit.
 */
package com.rennerel.metrodealandroid.view.editprofile.deleteaccountrequest

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.base.BaseActivity
import app.deleteaccount.DeleteAccountClickListener
import app.deleteaccount.DeleteAccountDialogListener
import app.deleteaccount.DeleteAccountPresenter
import app.deleteaccount.DeleteAccountPresenterImpl
import app.deleteaccount.DeleteAccountView
import com.rennerel.metrodealandroid.R
import com.rennerel.metrodealandroid.base.BaseException
import com.rennerel.metrodealandroid.databinding.ActivityDeleteAccountRequestBinding

/**
 * The account-deletion request: the terms, an agreement check mark, and the button that sends
 * AccountDeletion once the terms are agreed to.
 */
class DeleteAccountRequestActivity : BaseActivity(), DeleteAccountView {

    lateinit var binding: ActivityDeleteAccountRequestBinding
    @set:JvmName("assignPresenter")
    lateinit var presenter: DeleteAccountPresenter
    /**
     * Starts false. No method in this class sets it.
     */
    var termsAccepted = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDeleteAccountRequestBinding.inflate(layoutInflater)
        setContentView(binding.root)
        DeleteAccountPresenterImpl(this)
        binding.checkboxImage.setOnClickListener(DeleteAccountClickListener(this, 0))
        binding.btnDelete.setOnClickListener(DeleteAccountClickListener(this, 1))
        // Back closes the screen directly, without going through the presenter.
        binding.backButton.setOnClickListener { finish() }
        presenter.showTerms()
    }

    override fun showTermsText(text: String) {
        // FROM_HTML_MODE_LEGACY renders the terms' HTML markup as styled text instead of raw tags.
        binding.tvTerms.text = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
    }

    override fun hideDeleteButton() {
        binding.btnDelete.visibility = View.GONE
    }

    /**
     * The request was received: a dialog says so and closes the screen.
     */
    override fun onDeleteSuccess() {
        // setCancelable(false) stops back and outside taps from dismissing the dialog. Only the OK
        // listener (code 0) moves on.
        AlertDialog.Builder(this)
            .setTitle(R.string.request_account_deletion)
            .setMessage(R.string.account_deletion_requested)
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok, DeleteAccountDialogListener(this, 0))
            .show()
    }

    override fun hideEmpty() {
        // Despite the name, this shows the progress bar; hideProgress hides it again.
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding.progressBar.visibility = View.GONE
    }

    override fun getContext(): Context = this

    override fun isActive(): Boolean = isActivityAlive(this)

    override fun setPresenter(presenter: DeleteAccountPresenter) {
        this.presenter = presenter
    }

    override fun showError(error: BaseException) {
        showErrorSnackbar(error.getDisplayMessage(this))
    }
}
