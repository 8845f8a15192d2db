/*
 * Decides where a successful payment leads. If the activity came from the vouchers, cart-checkout
 * or gift flow, it returns RESULT_OK and closes. Otherwise it builds a ThankYouPageModel from the
 * activity's paymentModel and the given message, then opens ThankYouPageActivity.
 */
package webpayment

import android.app.Activity
import android.content.Intent
import com.rennerel.metrodealandroid.view.payment.ThankYouPageActivity
import com.rennerel.metrodealandroid.view.payment.paymentwebview.PaymentWebViewActivity
import payment.ThankYouPageModel

class PaymentSuccessHandler(
    private val activity: PaymentWebViewActivity
) : (Int, String) -> Unit {
    
    override fun invoke(status: Int, message: String) {
        // Flags are checked in this order and the first true one wins; all three flagged branches
        // act the same way.
        when {
            activity.isFromVouchers -> {
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
            activity.isFromCartCheckout -> {
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
            activity.isFromGift -> {
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
            else -> {
                // Navigate to thank you page
                val model = activity.paymentModel?.let { p ->
                    ThankYouPageModel(
                        deal_id = p.dealId,
                        img_url = p.imageUrl,
                        name = p.title,
                        is_otc = p.isOverTheCounter,
                        totalDiscount = p.totalDiscount,
                        isDonation = p.isDonationDeal,
                        quantity = p.quantity,
                        price = p.totalPrice,
                        isGift = p.isGift,
                        message = message,
                        isDragonPay = activity.paymentMethod == 7,
                        location_id = p.locationId,
                        supplierName = p.supplierName,
                        false,
                        null,
                        transactionId = p.transactionId,
                        basePrice = p.price,
                        sellingPrice = p.off,
                        originalPrice = p.prevPrice
                    )
                }
                
                // With a null paymentModel, no model is built and nothing happens. This branch
                // never finishes the web view activity in either case. isDragonPay is true only
                // when paymentMethod is 7.
                model?.let {
                    val intent = Intent(activity.mActivity, ThankYouPageActivity::class.java)
                    // Stored under the key THANKYOU_MODEL; putExtra needs the model to be
                    // Parcelable or Serializable.
                    intent.putExtra("THANKYOU_MODEL", it)
                    activity.mActivity.startActivity(intent)
                }
            }
        }
    }
}
