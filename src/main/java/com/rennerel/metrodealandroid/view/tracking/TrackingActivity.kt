/*
 * Shows one order's details and its delivery steps, fed by a TrackingPresenter. onCreate builds
 * the presenter from the intent's order id and transaction id, and the presenter is handed back
 * through setPresenter. onResume and onPause start and stop its polling, and the presenter pushes
 * results through the show methods. The five step methods share one array of lines, so each update
 * redraws every known step in a fixed order.
 */
package com.rennerel.metrodealandroid.view.tracking

import android.content.Context
import android.os.Bundle
import android.view.View
import app.base.BaseActivity
import app.model.OrderProgress
import app.model.TrackingDetails
import com.rennerel.metrodealandroid.base.BaseException
import com.rennerel.metrodealandroid.databinding.ActivityTrackingBinding
import tracking.TrackingCallListener
import tracking.TrackingClickListener
import tracking.TrackingPresenter
import tracking.TrackingPresenterImpl
import tracking.TrackingView

/**
 * An order's delivery tracking (GetTrackingDetails), polled while the screen is in front: the
 * order's details and its steps (received, rider found, picked up, on the way, delivered).
 * Started with ORDER_DEAL_ID (a Long) or TransactionID.
 */
class TrackingActivity : BaseActivity(), TrackingView {

    lateinit var binding: ActivityTrackingBinding
    /**
     * Renames the property's JVM setter so it does not clash with the setPresenter override below,
     * which has the same JVM signature. The presenter must be set before onResume, or reading the
     * lateinit property throws.
     */
    @set:JvmName("assignPresenter")
    lateinit var presenter: TrackingPresenter
    /**
     * Holds the last text passed to showStatus.
     */
    var merchantNumber = ""
    /**
     * One slot per step, indexed 0 to 4 from order received to delivery complete; a null slot is a
     * step that is not shown.
     */
    private val steps = arrayOfNulls<String>(5)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTrackingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The instance is not kept here; a missing ORDER_DEAL_ID arrives as -1 and a missing
        // TransactionID as null.
        TrackingPresenterImpl(this, intent.getLongExtra("ORDER_DEAL_ID", -1L), intent.getStringExtra("TransactionID"))
        binding.backButton.setOnClickListener(TrackingClickListener(this, 0))
        binding.btnSms.setOnClickListener(TrackingClickListener(this, 1))
        binding.btnCall.setOnClickListener(TrackingCallListener(this, 0))
    }

    override fun onResume() {
        super.onResume()
        presenter.startPolling()
    }

    override fun onPause() {
        presenter.stopPolling()
        super.onPause()
    }

    override fun showTransaction(transactionId: String?, amount: String?) {
        // Falls back to the amount when there is no transaction id, and to an empty text when both
        // are null.
        binding.tvTransactionId.text = transactionId ?: amount ?: ""
    }

    /** The steps already show the order's progress; the cart rows have no place on this page. */
    override fun showTracking(details: TrackingDetails) {
        binding.tvSteps.visibility = View.VISIBLE
    }

    override fun clearDetails() {
        // Emptying the slots keeps lines from an earlier answer from coming back on the next
        // showStep.
        steps.fill(null)
        binding.tvSteps.text = ""
    }

    override fun showTransactionId(value: String) { binding.tvTransactionId.text = value }
    override fun showMerchantCode(value: String) { binding.tvMerchantCode.text = value }
    override fun showAmount(value: String) { binding.tvAmount.text = value }
    override fun showDate(value: String) { binding.tvDate.text = value }
    override fun showStatus(value: String) {
        merchantNumber = value
        binding.tvStatus.text = value
    }
    override fun showCardNumber(value: String) { binding.tvCardNumber.text = value }
    override fun showReference(value: String) { binding.tvReference.text = value }
    override fun showCustomerName(value: String) { binding.tvCustomerName.text = value }
    override fun showCustomerPhone(value: String) { binding.tvCustomerPhone.text = value }
    override fun showCustomerEmail(value: String) { binding.tvCustomerEmail.text = value }

    override fun showOrderReceived(step: OrderProgress?) = showStep(0, step)
    override fun showRiderFound(step: OrderProgress?) = showStep(1, step)
    override fun showOrderPickedUp(step: OrderProgress?) = showStep(2, step)
    override fun showRiderOnTheWay(step: OrderProgress?) = showStep(3, step)
    override fun showDeliveryComplete(step: OrderProgress?) = showStep(4, step)

    /** One line a step: its message, status and time; a missing step shows nothing. */
    private fun showStep(index: Int, step: OrderProgress?) {
        // A null step clears its slot; trim drops the trailing space left by an empty time.
        steps[index] = step?.let { "${it.message} (${it.status}) ${it.time}".trim() }
        // Rebuilds the text from every slot in index order, so with steps 0 and 2 set the text is
        // two lines, step 0 first, whatever order the calls came in.
        binding.tvSteps.text = steps.filterNotNull().joinToString("\n")
    }

    override fun hideEmpty() {
        // Posted to the UI thread so it can be called from any thread; the other show methods
        // touch views directly and so must run on the main thread.
        runOnUiThread { binding.progressBar.visibility = View.VISIBLE }
    }

    override fun showContent() {
        binding.progressBar.visibility = View.GONE
    }

    override fun getContext(): Context = this
    override fun isActive(): Boolean = isActivityAlive(this)

    override fun setPresenter(presenter: TrackingPresenter) {
        this.presenter = presenter
    }

    override fun showError(error: BaseException) {
        showErrorSnackbar(error.getDisplayMessage(this))
    }
}
