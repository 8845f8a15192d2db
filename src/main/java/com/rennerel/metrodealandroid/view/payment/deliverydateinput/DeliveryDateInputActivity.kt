/*
 * Runs the date and time picker with a presenter and two lists: a horizontal strip of dates and a
 * vertical list of times, each wired to a selection handler built on this activity. The presenter
 * pushes state back through the DeliveryDateView methods, and showTimes pulls the available dates
 * from it. The screen ends on one of two paths: with a checkout flow it starts PaymentActivity
 * carrying the flow, otherwise openTimeSelection returns the chosen time to the caller.
 */
package com.rennerel.metrodealandroid.view.payment.deliverydateinput

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseActivity
import app.deal.ui.DealParcel
import app.delivery2.CalendarTimeAdapter
import app.delivery2.DateAdapter
import app.delivery2.DateSelectionHandler
import app.delivery2.DeliveryDatePresenter
import app.delivery2.DeliveryDatePresenterImpl
import app.delivery2.DeliveryDateView
import app.delivery2.TimeSelectionHandler
import app.listeners.ViewClickListener
import app.model.AvailableTime
import com.rennerel.metrodealandroid.base.BaseException
import com.rennerel.metrodealandroid.databinding.ActivityDeliveryDateInputBinding
import com.rennerel.metrodealandroid.view.payment.PaymentActivity

/**
 * Delivery date and time for a deal (DEAL_ID, FROM_TIME, TO_TIME) or a checkout flow
 * (CHECKOUT_FLOW). Without a flow the picked time goes back as DeliveryDateResult.
 */
class DeliveryDateInputActivity : BaseActivity(), DeliveryDateView {
    /**
     * Nullable, and every use is a safe call, so anything that runs before setPresenter is skipped
     * instead of throwing.
     */
    @set:JvmName("assignPresenter")
    var presenter: DeliveryDatePresenter? = null
    lateinit var binding: ActivityDeliveryDateInputBinding
    val dateAdapter = DateAdapter()
    val timeAdapter = CalendarTimeAdapter()
    var selectedDate: AvailableTime? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDeliveryDateInputBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val flow = intent.getParcelableExtra<DealParcel>("CHECKOUT_FLOW")
        // The flow's deal id wins over DEAL_ID: a flow with deal 57 and DEAL_ID 12 gives 57, and
        // having neither gives -1. A missing FROM_TIME or TO_TIME arrives as 0.
        DeliveryDatePresenterImpl(flow?.dealId ?: intent.getLongExtra("DEAL_ID", -1L),
            intent.getLongExtra("FROM_TIME", 0L), intent.getLongExtra("TO_TIME", 0L), this)
        binding.rvDates.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvDates.adapter = dateAdapter
        binding.rvTimes.layoutManager = LinearLayoutManager(this)
        binding.rvTimes.adapter = timeAdapter
        dateAdapter.onItemClick = DateSelectionHandler(this)
        timeAdapter.onTimeSelected = TimeSelectionHandler(this)
        binding.imgBack.setOnClickListener(ViewClickListener(21, this))
        // Runs last and only when a flow came in, so the lists and handlers already exist when the
        // presenter reacts to it.
        flow?.let { presenter?.bindCheckoutFlow(it) }
    }

    override fun getContext(): Context = this

    override fun isActive(): Boolean = isActivityAlive(this)

    override fun setPresenter(presenter: DeliveryDatePresenter) {
        this.presenter = presenter
    }

    override fun showError(error: BaseException) = showErrorSnackbar(error.getDisplayMessage(this))

    /**
     * hideEmpty and showContent work as a pair: hideEmpty shows the progress bar and showContent
     * hides it.
     */
    override fun hideEmpty() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun showContent() {
        binding.progressBar.visibility = View.GONE
    }

    // The service mode is chosen before the delivery form (ServiceModeInputActivity opens it) and
    // travels in the flow; opening the mode screen again would lead back to the form, so the
    // flow goes on to payment.
    override fun navigateToNextStep(checkoutFlow: DealParcel) {
        startActivity(Intent(this, PaymentActivity::class.java).putExtra("CHECKOUT_FLOW", checkoutFlow))
    }

    override fun navigateToPayment(checkoutFlow: DealParcel) {
        startActivity(Intent(this, PaymentActivity::class.java).putExtra("CHECKOUT_FLOW", checkoutFlow))
    }

    /**
     * Hands the chosen time back under DeliveryDateResult with RESULT_OK, then closes this screen.
     */
    override fun openTimeSelection(availableTime: AvailableTime) {
        setResult(RESULT_OK, Intent().putExtra("DeliveryDateResult", availableTime))
        finish()
    }

    override fun showDeliveryDate(deliveryDate: String) {
        binding.tvDeliveryLocation.text = deliveryDate
    }

    override fun showNoTimes() {
        binding.tvNoTimes.visibility = View.VISIBLE
    }

    override fun showTimes() {
        binding.tvNoTimes.visibility = View.GONE
        // The elvis covers both a null presenter and a null list, either of which leaves an empty
        // strip. The whole list is replaced, hence the full refresh.
        dateAdapter.items = presenter?.getAvailableTimes() ?: arrayListOf()
        dateAdapter.notifyDataSetChanged()
    }
}
