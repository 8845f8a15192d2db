/*
 * Finishes the web-view payment: on success it copies the activity's paymentModel into a
 * ThankYouPageModel and opens ThankYouPageActivity with it; on error it prints the trace, shows a
 * long toast and goes back.
 */
package payment.flow

import android.content.Intent
import android.widget.Toast
import com.rennerel.metrodealandroid.base.SomethingWentWrong
import com.rennerel.metrodealandroid.view.payment.ThankYouPageActivity
import com.rennerel.metrodealandroid.view.payment.paymenthandlers.TwoCTwoPWebViewActivity
import payment.ThankYouPageModel

class WebViewResultCallback(private val activity: TwoCTwoPWebViewActivity): (Exception?) -> Unit {
     override fun invoke(error: Exception?) {
        when(error) {
            null-> {
                // With no paymentModel set, a success opens no screen.
                activity.paymentModel?.let {
                    // The arguments are positional, so their order must match the
                    // ThankYouPageModel constructor; the empty string, the two false values and
                    // null are fixed rather than taken from the payment model.
                    val thankYouModel = ThankYouPageModel(
                        it.dealId,
                        it.imageUrl,
                        it.message,
                        it.isOverTheCounter,
                        it.totalDiscount,
                        it.isDonationDeal,
                        it.quantity,
                        it.totalPrice,
                        it.isDalneRix,
                        "",
                        false,
                        it.locationId,
                        it.supplierName,
                        false,
                        null,
                        it.isOneClickDelivery,
                        it.price,
                        it.off,
                        it.prevPrice
                        )

                    val intent = Intent(activity.mActivity, ThankYouPageActivity::class.java)
                    // The thank-you screen can read the model only under this same key.
                    intent.putExtra("THANKYOU_MODEL", thankYouModel)
                    activity.mActivity.startActivity(intent)
                }
            }
            else -> {
                error.printStackTrace()
                // A null error message becomes an empty string before SomethingWentWrong builds
                // the displayed text.
                Toast.makeText(activity.mActivity, SomethingWentWrong(error.message
                        ?: "").getDisplayMessage(activity.mActivity),
                        Toast.LENGTH_LONG).show()
                // Leaves the payment web view after the toast is queued.
                activity.onBackPressed()
            }
        }
    }
}
