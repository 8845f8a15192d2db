/*
 * Routes checkout navigation events to the activity. The observerId fixed at construction decides
 * how each value is cast and handled, so every instance must observe a stream of the matching
 * type. Each branch acts only when take() yields a non-null value.
 */
package app.cartcheckout

import android.content.Intent
import androidx.lifecycle.Observer
import app.tracking.TrackingFragment
import com.rennerel.metrodealandroid.view.cartcheckout.CartCheckoutActivty
import com.rennerel.metrodealandroid.view.payment.paymentwebview.PaymentWebViewActivity
import app.bottomsheet.DeliveryDisabledSheet
import app.util.OnceValue

class CartCheckoutNavObserver(private val activity: CartCheckoutActivty, private val observerId: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (observerId) {
            0 -> {
                val oov = value as OnceValue<CheckoutStep>
                oov.take()?.let { activity.showStep(it) }
            }
            1 -> {
                // Order ID
                val oov = value as OnceValue<String>
                oov.take()?.let { orderId ->
                    activity.fragments.mapNotNull { it as? TrackingFragment }
                        .firstOrNull()?.apply { this.orderId = orderId }
                    activity.showStep(CheckoutStep.EAT)
                }
            }

            2 -> {
                val oov = value as OnceValue<Boolean>
                // Only a true value opens the sheet; a false value is taken and ignored.
                oov.take()?.takeIf { it }?.let {
                    DeliveryDisabledSheet().show(activity.supportFragmentManager, "BottomSheetDealiveryDisabled")
                }
            }

            else -> {
                // Any id other than 0, 1 or 2 expects a URL paired with a payment method code.
                val oov = value as OnceValue<Pair<String, Int>>
                oov.take()?.let { pair ->
                    val (url, method) = pair
                    val data = activity.getViewModel().createOrderSummary()
                    Intent(activity.mActivity, PaymentWebViewActivity::class.java).apply {
                        putExtra("MODEL", data)
                        putExtra("URL", url)
                        putExtra("PAYMENT_METHOD", method)
                        putExtra("IS_FROM_CART_CHECKOUT", true)
                        // Request code 998 lets the activity match the web view's result when it
                        // returns.
                        activity.mActivity.startActivityForResult(this, 998)
                    }
                }
            }
        }
    }
}
