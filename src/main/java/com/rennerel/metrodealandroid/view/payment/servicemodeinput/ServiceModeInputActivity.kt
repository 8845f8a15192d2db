/*
 * Offers the service modes a deal allows and routes the checkout flow onward. onCreate needs a
 * flow. With one, it builds the presenter from the flow's deal id, wires the rows and buttons, and
 * attaches the flow last. The presenter then decides which rows are visible and which follow-up
 * method runs, and every follow-up passes the same flow through open. The delivery form, address
 * picker and recipient form all open DealiveryInputActivity. Dine-in opens
 * DeliveryDateInputActivity, and payment opens PaymentActivity.
 */
package com.rennerel.metrodealandroid.view.payment.servicemodeinput

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.base.BaseActivity
import app.deal.ui.DealParcel
import app.location.DeliveryProvider
import app.servicemode.ServiceModeDeliveryClickListener
import app.servicemode.ServiceModePresenter
import app.servicemode.ServiceModePresenterImpl
import app.servicemode.ServiceModeSelectClickListener
import app.servicemode.ServiceModeView
import com.rennerel.metrodealandroid.R
import com.rennerel.metrodealandroid.base.BaseException
import com.rennerel.metrodealandroid.databinding.ActivityServiceModeInputBinding
import com.rennerel.metrodealandroid.view.payment.PaymentActivity
import com.rennerel.metrodealandroid.view.payment.dealiveryinput.DealiveryInputActivity
import com.rennerel.metrodealandroid.view.payment.deliverydateinput.DeliveryDateInputActivity

/**
 * Choice of dine-in, delivery, takeout or Lalamove for a checkout flow (CHECKOUT_FLOW), then on to
 * the form that mode needs or to payment.
 */
class ServiceModeInputActivity : BaseActivity(), ServiceModeView {
    /**
     * Stays unset if onCreate leaves early because the flow is missing; a read then throws,
     * because the field is lateinit.
     */
    @set:JvmName("assignPresenter")
    lateinit var presenter: ServiceModePresenter
    lateinit var binding: ActivityServiceModeInputBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityServiceModeInputBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // finish() returns Unit, so return finish() schedules the close and leaves onCreate at
        // once. No presenter or listeners are set up in that case.
        val flow = intent.getParcelableExtra<DealParcel>("CHECKOUT_FLOW") ?: return finish()
        ServiceModePresenterImpl(flow.dealId, this)
        binding.dineInRow.setOnClickListener(ServiceModeSelectClickListener(this, 0))
        binding.lalamoveRow.setOnClickListener(ServiceModeSelectClickListener(this, 1))
        binding.btnConfirm.setOnClickListener(ServiceModeSelectClickListener(this, 2))
        binding.deliveryRow.setOnClickListener(ServiceModeDeliveryClickListener(this, 0))
        binding.takeoutRow.setOnClickListener(ServiceModeDeliveryClickListener(this, 1))
        binding.imgBack.setOnClickListener(ServiceModeDeliveryClickListener(this, 2))
        // Attached after every listener is in place, so any row the presenter reveals is already
        // clickable.
        presenter.attach(flow)
    }

    override fun getContext(): Context = this

    override fun isActive(): Boolean = isActivityAlive(this)

    override fun setPresenter(presenter: ServiceModePresenter) {
        this.presenter = presenter
    }

    override fun showError(error: BaseException) = showErrorSnackbar(error.getDisplayMessage(this))

    override fun showServiceModes(serviceModes: List<DeliveryProvider>, exclusive: Boolean) {
        // Each row shows only when its mode is in the list. For example, a list of just DELIVERY
        // and TAKEOUT shows two rows and hides dine-in and Lalamove.
        binding.dineInRow.visibility = if (DeliveryProvider.DINEIN in serviceModes) View.VISIBLE else View.GONE
        binding.deliveryRow.visibility = if (DeliveryProvider.DELIVERY in serviceModes) View.VISIBLE else View.GONE
        binding.takeoutRow.visibility = if (DeliveryProvider.TAKEOUT in serviceModes) View.VISIBLE else View.GONE
        binding.lalamoveRow.visibility = if (DeliveryProvider.LALAMOVE in serviceModes) View.VISIBLE else View.GONE
    }

    private fun open(target: Class<*>, flow: DealParcel) =
        startActivity(Intent(this, target).putExtra("CHECKOUT_FLOW", flow))

    /**
     * Three of the follow-ups share this one target. This screen passes only the flow, so
     * DealiveryInputActivity sees no difference between them.
     */
    override fun showDeliveryForm(flow: DealParcel) = open(DealiveryInputActivity::class.java, flow)

    override fun showAddressPicker(flow: DealParcel) = open(DealiveryInputActivity::class.java, flow)

    override fun showDineInForm(flow: DealParcel) = open(DeliveryDateInputActivity::class.java, flow)

    override fun showRecipientForm(flow: DealParcel) = open(DealiveryInputActivity::class.java, flow)

    override fun proceedToPayment(flow: DealParcel) = open(PaymentActivity::class.java, flow)

    override fun showEstimatedTime(minutes: Double) {
        binding.tvEstimatedTime.text = getString(R.string.pay_estimated_time, minutes)
    }

    override fun showLalamoveUnavailable() {
        showErrorSnackbar(getString(R.string.pay_lalamove_unavailable))
    }

    override fun showLalamoveSelected() {
        // Only the Lalamove selector is marked active here; the other three are reset to empty.
        binding.dineInSelector.setImageResource(R.drawable.ic_selector_empty)
        binding.deliverySelector.setImageResource(R.drawable.ic_selector_empty)
        binding.takeoutSelector.setImageResource(R.drawable.ic_selector_empty)
        binding.lalamoveSelector.setImageResource(R.drawable.ic_selector_active)
    }

    override fun setWarningVisible(visible: Boolean) {
        binding.tvWarning.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
