/*
 * Applies checkout view-model updates to the activity's views, one stream per instance, with
 * observerId choosing both the branch and the expected value type. Id 0 renders a UserCart into
 * the supplier, promo and total views. Id 1 shows an error, and id 2 toggles the loading overlay.
 * Any other id launches the payment web view with a URL. Every branch except the cart branch acts
 * only when take() returns non-null.
 */
package app.cartcheckout

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import com.rennerel.metrodealandroid.R
import com.rennerel.metrodealandroid.base.OOSClearedError
import com.rennerel.metrodealandroid.view.cartcheckout.CartCheckoutActivty
import com.rennerel.metrodealandroid.view.payment.paymentwebview.PaymentWebViewActivity
import app.bottomsheet.ClearedOosCartSheet.ClearedOosCartSheetLauncher as ClearedOosCartSheet
import app.model.UserCart
import images.DrawableResolver
import app.util.OnceValue

class CartCheckoutObserver(
    private val activity: CartCheckoutActivty, private val observerId: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (observerId) {
            0 -> {
                val cart = value as UserCart
                // The literal string "null" counts as a missing name. Branch name and logo are
                // updated only when a supplier name is present; otherwise they keep their previous
                // visibility.
                if (!cart.supplierName.isNullOrEmpty() && cart.supplierName != "null") {
                    activity.binding.supplierNameText.text = cart.supplierName
                    activity.binding.supplierNameText.visibility = View.VISIBLE
                    if (!cart.branchName.isNullOrEmpty() && cart.branchName != "null") {
                        activity.binding.branchNameText.text = cart.branchName
                        activity.binding.branchNameText.visibility = View.VISIBLE
                    } else {
                        activity.binding.branchNameText.visibility = View.GONE
                    }
                    if (cart.supplierLogo.isNullOrEmpty()) {
                        activity.binding.supplierLogoImage.visibility = View.GONE
                    } else {
                        // Glide loads the logo cropped to a circle, with the placeholder avatar
                        // shown while it loads.
                        val options =
                            DrawableResolver.placeholder(R.drawable.ic_avatar_placeholder)
                                .circleCrop()
                        com.bumptech.glide.Glide.with(activity)
                            .load(cart.supplierLogo).apply(options).into(activity.binding.supplierLogoImage)
                        activity.binding.supplierLogoImage.visibility = View.VISIBLE
                    }
                }
                if (!cart.promo.isNullOrEmpty()) {
                    activity.binding.promoContainer.visibility = View.VISIBLE
                    activity.binding.promoText.text = cart.promo
                    // The progress is scaled to a percent and truncated, so 0.456 becomes 45. A
                    // null progress hides the bar.
                    cart.promoProgress?.let { progress ->
                        val percent = (progress * 100).toInt()
                        activity.binding.promoProgressBar.visibility = View.VISIBLE
                        activity.binding.promoProgressBar.progress = percent
                    } ?: run {
                        activity.binding.promoProgressBar.visibility = View.GONE
                    }
                } else {
                    activity.binding.promoContainer.visibility = View.GONE
                }
                // Outside the PAYMENT step the subtotal is shown. On the PAYMENT step, totalAmount
                // is shown instead.
                if (activity.currentStep != CheckoutStep.PAYMENT) {
                    activity.binding.cartTotalText.text =
                        activity.getString(R.string.cart_total, cart.subTotal)
                } else {
                    activity.binding.cartTotalText.text =
                        activity.getString(R.string.cart_total, cart.totalAmount)
                }
            }

            1 -> {
                val oov = value as OnceValue<Exception>
                oov.take()?.let { error ->
                    if (error is OOSClearedError) {
                        ClearedOosCartSheet.show(activity.supportFragmentManager)
                    } else {
                        activity.showErrorSnackbar(error.message.orEmpty())
                    }
                }
            }

            2 -> {
                val oov = value as OnceValue<Boolean>
                oov.take()?.let { show ->
                    activity.binding.loadingView.visibility =
                        if (show) View.VISIBLE else View.GONE
                }
            }

            else -> {
                // Unlike the last branch of CartCheckoutNavObserver, the payment method extra here
                // is the fixed value 16, and only the URL comes from the stream.
                val oov = value as OnceValue<String>
                oov.take()?.let { url ->
                    val data = activity.getViewModel().createOrderSummary()
                    Intent(activity.mActivity, PaymentWebViewActivity::class.java).apply {
                        putExtra("MODEL", data)
                        putExtra("URL", url)
                        putExtra("PAYMENT_METHOD", 16)
                        putExtra("IS_FROM_CART_CHECKOUT", true)
                        // Request code 998 is the same one CartCheckoutNavObserver uses, so
                        // results from both launches arrive with the same request code.
                        activity.mActivity.startActivityForResult(this, 998)
                    }
                }
            }
        }
    }
}
