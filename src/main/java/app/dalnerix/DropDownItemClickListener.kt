/*
 * Handles a pick in the bank dropdown. It writes the chosen processor's short name into the field,
 * then submits the order with that processor through the host's presenter. The construction index
 * picks which activity type the host is cast to, and both branches run the same steps.
 */
package app.dalnerix

import android.view.View
import android.widget.AdapterView
import app.base.BaseActivity
import app.model.DragonPayProcessor
import com.rennerel.metrodealandroid.view.dalnerix.payment.DalneRixPaymentActivity
import com.rennerel.metrodealandroid.view.payment.PaymentActivity
import com.rennerel.metrodealandroid.widgets.DropDownPaymentDetailsLayout

class DropDownItemClickListener(
    val dropdown: DropDownPaymentDetailsLayout,
    val host: BaseActivity,
    val index: Int
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (index) {
            0 -> {
                // The host must really be this activity type; pairing index 0 with any other host
                // throws ClassCastException here.
                val activity = host as DalneRixPaymentActivity
                // The picked item must be a DragonPayProcessor; a null parent yields null, and
                // casting that to the non-null type throws.
                val selectedProcessor = parent?.getItemAtPosition(position) as DragonPayProcessor
                dropdown.binding.bankNameDropdown?.setText(selectedProcessor.shortName, false)
                activity.presenter.onOrderSubmitted(selectedProcessor)
            }
            else -> {
                // Every index other than 0, negatives included, treats the host as a
                // PaymentActivity.
                val activity = host as PaymentActivity
                val selectedProcessor = parent?.getItemAtPosition(position) as DragonPayProcessor
                dropdown.binding.bankNameDropdown?.setText(selectedProcessor.shortName, false)
                activity.presenter.onOrderSubmitted(selectedProcessor)
            }
        }
    }
}
