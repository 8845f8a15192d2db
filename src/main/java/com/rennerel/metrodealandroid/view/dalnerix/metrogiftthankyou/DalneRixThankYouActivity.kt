package com.rennerel.metrodealandroid.view.dalnerix.metrogiftthankyou

import android.content.Context
import android.os.Bundle
import app.base.BaseActivity
import app.binding.ActivityDalnerixThankYouBinding
import app.clicks.ClickDispatcher
import app.dalnerix.thankyou.DalneRixThankYouDetails
import app.dalnerix.thankyou.ThankYouBackgroundTarget
import app.dalnerix.thankyou.ThankYouPresenter
import app.dalnerix.thankyou.ThankYouPresenterImpl
import app.dalnerix.thankyou.ThankYouView
import app.listeners.ViewClickListener
import app.model.GiftDetail
import com.bumptech.glide.Glide
import com.rennerel.metrodealandroid.R
import com.rennerel.metrodealandroid.base.BaseException

/**
 * Thank-you page of a paid gift: the gift card, quantity, payment type and transaction id from the
 * DETAILS the payment screen passes; back to the gifts page or to the main screen.
 */
class DalneRixThankYouActivity : BaseActivity(), ThankYouView {
    lateinit var binding: ActivityDalnerixThankYouBinding
    /**
     * Renamed so the property setter does not clash on the JVM with the setPresenter override.
     */
    @set:JvmName("assignPresenter")
    lateinit var presenter: ThankYouPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDalnerixThankYouBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnBackToGifts.setOnClickListener(ViewClickListener(15, this))
        binding.btnHome.setOnClickListener(ClickDispatcher(24, this))
        // Without DETAILS the screen closes before any presenter is built; finish() returns Unit,
        // so it can stand in the return.
        val details = intent.getParcelableExtra<DalneRixThankYouDetails>(DETAILS) ?: return finish()
        // The constructor has to set presenter through setPresenter before bindView reads it on
        // the next line.
        ThankYouPresenterImpl(details, this)
        presenter.bindView()
    }

    override fun showDetails(itemDetails: GiftDetail, quantity: Int) {
        binding.summaryBar.apply {
            // The gift amount fills the price placeholder string.
            tvPrice.text = getString(R.string.placeholder_price_double, itemDetails.amount)
            // A field the gift lacks shows as empty text instead of "null".
            tvRecipient.text = itemDetails.getDetailValue(GiftDetail.DetailField.RECIPIENT).orEmpty()
            tvSender.text = itemDetails.getDetailValue(GiftDetail.DetailField.SENDER).orEmpty()
            tvGreeting.text = itemDetails.getDetailValue(GiftDetail.DetailField.TITLE).orEmpty()
            tvMessage.text = itemDetails.getDetailValue(GiftDetail.DetailField.MESSAGE).orEmpty()
        }
        binding.tvQuantity.text = quantity.toString()
        // The template loads as a bitmap into a target bound to this screen, not straight into an
        // ImageView.
        Glide.with(this).asBitmap().load(itemDetails.template).into(ThankYouBackgroundTarget(this))
    }

    override fun showPaymentType(paymentType: Int) {
        binding.tvPaymentType.text = getString(
            when (paymentType) {
                1 -> R.string.gifts_payment_card
                2 -> R.string.gifts_payment_bank
                5 -> R.string.gifts_payment_cash
                7 -> R.string.gifts_payment_online
                else -> R.string.gifts_payment_gift_card
            }
        )
    }

    override fun showTransactionId(transactionId: String) { binding.tvTransactionID.text = transactionId }

    override fun getContext(): Context = this

    override fun isActive(): Boolean = isActivityAlive(this)

    override fun setPresenter(presenter: ThankYouPresenter) {
        this.presenter = presenter
    }

    override fun showError(error: BaseException) = showErrorSnackbar(error.getDisplayMessage(this))

    companion object {
        // Key of the DalneRixThankYouDetails parcelable the payment screen passes.
        const val DETAILS = "DETAILS"
    }
}
