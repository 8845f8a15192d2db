package com.rennerel.metrodealandroid.view.dalnerix.payment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import app.base.BaseActivity
import app.binding.ActivityDalnerixPaymentBinding
import app.dalnerix.BackgroundBitmapTarget
import app.dalnerix.BankDropDownClickHandler
import app.dalnerix.DalneRixClickListener
import app.dalnerix.DalneRixPresenter
import app.dalnerix.DropDownItemClickListener
import app.dalnerix.OpenGiftCardSelectionAction
import app.dalnerix.PaymentPresenter
import app.dalnerix.PaymentView
import app.dalnerix.PresenterClickListener
import app.dalnerix.SelectBankTransferAction
import app.dalnerix.SelectCashAction
import app.dalnerix.SelectCreditCardAction
import app.dalnerix.SelectWalletAction
import app.dalnerix.TransactionIdHandler
import app.dalnerix.thankyou.DalneRixThankYouDetails
import app.model.GiftDetail
import app.model.PaymentProcessor
import com.bumptech.glide.Glide
import com.rennerel.metrodealandroid.R
import com.rennerel.metrodealandroid.base.BaseException
import com.rennerel.metrodealandroid.view.dalnerix.metrogiftthankyou.DalneRixThankYouActivity
import com.rennerel.metrodealandroid.view.payment.paymentwebview.PaymentWebViewActivity

/**
 * Pays for one gift (opened from the gifts page with its DIGEST): shows the gift card, quantity and
 * total, the payment options the backend allows, and places the order through DalneRixPresenter.
 */
class DalneRixPaymentActivity : BaseActivity(), PaymentView {
    lateinit var binding: ActivityDalnerixPaymentBinding
    /**
     * Renamed so the property setter does not clash on the JVM with the setPresenter override.
     */
    @set:JvmName("assignPresenter")
    lateinit var presenter: PaymentPresenter
    /** The gateway's payment page: paid (RESULT_OK) goes on as a paid order, else the failure path. */
    private val payment = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val owner = presenter as DalneRixPresenter
        // The cast only holds while the presenter is a DalneRixPresenter; any other
        // PaymentPresenter makes it throw. A null transaction id goes on as an empty string. Any
        // result other than RESULT_OK, back included, shows the payment failure.
        if (result.resultCode == RESULT_OK) TransactionIdHandler(owner).invoke(owner.repo.transactionId.orEmpty())
        else showErrorSnackbar(getString(R.string.gifts_payment_failed))
    }

    /**
     * Reads and writes the button itself, so it always matches what showRetry and showEmptyState
     * last set.
     */
    override var submitEnabled: Boolean
        get() = binding.btnSubmit.isEnabled
        set(value) { binding.btnSubmit.isEnabled = value }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDalnerixPaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.imgBack.setOnClickListener(DalneRixClickListener(this, 2))
        binding.imgPlus.setOnClickListener(DalneRixClickListener(this, 0))
        binding.imgMinus.setOnClickListener(PresenterClickListener(this, 0))
        binding.btnSubmit.setOnClickListener(PresenterClickListener(this, 1))
        binding.creditCardPayment.onHeaderClick = SelectCreditCardAction(this)
        binding.walletPayment.onHeaderClick = SelectWalletAction(this)
        binding.bankTransferPayment.onHeaderClick = SelectBankTransferAction(this)
        binding.cashPayment.onHeaderClick = SelectCashAction(this)
        binding.giftCardPayment.onHeaderClick = OpenGiftCardSelectionAction(this)
        binding.bankPayment.onHeaderClick = BankDropDownClickHandler(this)
        binding.bankPayment.onDragonPayItemSelected = DropDownItemClickListener(binding.bankPayment, this, 0)
        // The presenter hands itself over through showData; its onDestroy loads the payment
        // types and the gift.
        DalneRixPresenter(intent.getStringExtra(DIGEST) ?: "", this)
        // Has to follow the constructor, which sets presenter through setPresenter.
        presenter.onDestroy()
    }

    /**
     * Runs the action at once, with no check that the screen is still alive.
     */
    fun openGiftCardSelection(action: () -> Unit) = action()

    override fun getContext(): Context = this

    override fun isActive(): Boolean = isActivityAlive(this)

    override fun setPresenter(presenter: PaymentPresenter) {
        this.presenter = presenter
    }

    override fun showError(error: BaseException) = showErrorSnackbar(error.getDisplayMessage(this))

    override fun showErrorMessage(message: String) = showErrorSnackbar(message)

    override fun showLoading() { binding.progressBar.visibility = View.VISIBLE }

    /**
     * hideLoading and showContent both hide the progress bar.
     */
    override fun hideLoading() { binding.progressBar.visibility = View.GONE }

    override fun showContent() { binding.progressBar.visibility = View.GONE }

    /** The payment data has loaded or an order came back: the customer may (again) submit. */
    override fun showRetry() { binding.btnSubmit.isEnabled = true }

    override fun showTotal(grandTotal: Double) {
        // The total fills the price placeholder string.
        binding.tvTotal.text = getString(R.string.placeholder_price_double, grandTotal)
    }

    override fun showQuantity(giftQuantity: Int) { binding.tvQuantity.text = giftQuantity.toString() }

    override fun showGiftCard(gift: GiftDetail) {
        binding.giftCardPreview.apply {
            tvPrice.text = getString(R.string.placeholder_price_double, gift.amount)
            tvRecipient.text = gift.getDetailValue(GiftDetail.DetailField.RECIPIENT).orEmpty()
            tvSender.text = gift.getDetailValue(GiftDetail.DetailField.SENDER).orEmpty()
            tvGreeting.text = gift.getDetailValue(GiftDetail.DetailField.TITLE).orEmpty()
            tvMessage.text = gift.getDetailValue(GiftDetail.DetailField.MESSAGE).orEmpty()
        }
        // The template loads as a bitmap into a target bound to this screen.
        Glide.with(this).asBitmap().load(gift.template).into(BackgroundBitmapTarget(this))
    }

    override fun showGiftDetails(details: LinkedHashMap<String, String>) {
        // One "key: value" line per entry, in insertion order: {Recipient=Ann, Qty=2} shows as
        // "Recipient: Ann" over "Qty: 2".
        binding.tvGiftDetails.text = details.entries.joinToString("\n") { "${it.key}: ${it.value}" }
    }

    /** Shows the option of one payment type the backend allows (1 card, 2 bank, 5 cash, 7 DragonPay, 17 gift card). */
    override fun show(total: Int) {
        // Each call reveals one option and never hides one; any other code changes nothing.
        when (total) {
            1 -> binding.creditCardPayment.visibility = View.VISIBLE
            2 -> binding.bankTransferPayment.visibility = View.VISIBLE
            5 -> binding.cashPayment.visibility = View.VISIBLE
            7 -> binding.bankPayment.visibility = View.VISIBLE
            17 -> binding.giftCardPayment.visibility = View.VISIBLE
        }
    }

    /**
     * Only credit entries of type PaymentProcessor reach the bank dropdown; bank and gift are not
     * used, and the dropdown shows even when it is empty.
     */
    override fun showPaymentOptions(credit: List<*>, bank: List<*>, gift: List<*>) {
        binding.bankPayment.populateProcessors(credit.filterIsInstance<PaymentProcessor>())
        binding.bankPayment.visibility = View.VISIBLE
    }

    /** The payment page of the order: the card gateway's web page. */
    override fun showCardNumber(orderNumber: String) = openPaymentPage(orderNumber, 16)

    private fun openPaymentPage(url: String, method: Int) {
        // The result comes back to the payment launcher, which decides between the paid and the
        // failure path.
        payment.launch(Intent(this, PaymentWebViewActivity::class.java).putExtra("URL", url)
            .putExtra("PAYMENT_METHOD", method).putExtra("IS_FROM_DALNERIX", true))
    }

    /** A redirect the order answered with opens outside the app. */
    override fun showDeliveryDate(deliveryDate: String) {
        // With no app able to open the url, startActivity throws ActivityNotFoundException.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(deliveryDate)))
    }

    /** An order that credits did not pay: its payment page (the url the order answered with). */
    override fun showFieldError(message: Int, required: String) = openPaymentPage(required, message)

    override fun showOrderResult(information: DalneRixThankYouDetails) {
        startActivity(Intent(this, DalneRixThankYouActivity::class.java).putExtra(DalneRixThankYouActivity.DETAILS, information))
        // Closing here keeps back on the thank-you page from returning to a paid order.
        finish()
    }

    override fun showEmptyState() {
        // Submit stays off until showRetry or submitEnabled turns it on again.
        binding.btnSubmit.isEnabled = false
    }

    companion object {
        const val DIGEST = "DIGEST"

        /** Hides the keyboard, then runs the selection of a payment option. */
        fun openPaymentDetails(activity: DalneRixPaymentActivity, action: () -> Unit) {
            // The keyboard is hidden before the action, so an option that opens below the field is
            // not covered.
            activity.hideKeyboard()
            action()
        }

        /** Runs the selection now while the screen is alive; a closed screen ignores it. */
        fun runOrDefer(activity: DalneRixPaymentActivity, action: () -> Unit) {
            // On a closed screen the action is dropped, not queued for later.
            if (isActivityAlive(activity)) action()
        }
    }
}
