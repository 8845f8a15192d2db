/*
 * Observes one-shot payment values for PaymentFragment, with kind choosing the type. Kind 0 takes
 * saved card details and shows them in summaryDetails, and any other value takes a PaymentModel
 * and logs Facebook checkout events. Both branches act only when take() returns a value.
 */
package payment2

import app.analytics.FacebookPaymentEvents
import android.text.SpannableString
import android.view.View
import androidx.lifecycle.Observer
import com.rennerel.metrodealandroid.R
import app.location.SharedConfig
import payment.CreditCardDetails
import payment.PaymentModel
import app.util.OnceValue

class SavedCardObserver(
    val fragment: PaymentFragment,
    val kind: Int
) : Observer<Any?> {
    override fun onChanged(y: Any?) {
        when (kind) {
            0 -> {
                val x: OnceValue<CreditCardDetails> = y as OnceValue<CreditCardDetails>
                val cardDetails = x.take()
                if (cardDetails != null) {
                    // Only the last four characters are shown: 1234567812345678 gives 5678, and a
                    // number shorter than four characters is used whole.
                    val cardNumberText = cardDetails.cardNumber.takeLast(4)
                    val summaryDetails = fragment.binding!!.summaryDetails
                    val savedCardText = String.format(
                        fragment.getString(R.string.saved_credit_card),
                        cardNumberText
                    )
                    summaryDetails.label = SpannableString(savedCardText)
                    // The label is stored on summaryDetails and is also copied to its labelView
                    // when that view exists.
                    val labelView = summaryDetails.binding.labelView
                    if (labelView != null) {
                        labelView.setText(summaryDetails.label)
                    }
                    fragment.binding!!.summaryDetails.setVisibility(View.VISIBLE)
                    fragment.showPaymentSelection()
                }

  return
            }
            else -> {
                val x2: OnceValue<PaymentModel> = y as OnceValue<PaymentModel>
                val paymentModel = x2.take()
                if (paymentModel != null) {
                    val context = fragment.getContext()
                    // Without a context, neither event is logged. Both use the same model and
                    // session locale, with initiated checkout logged first and add to cart second.
                    if (context != null) {
                        val session = SharedConfig.session
                        FacebookPaymentEvents.logInitiatedCheckout(
                            context,
                            paymentModel,
                            session.getLocale()
                        )
                        FacebookPaymentEvents.logAddToCart(
                            context,
                            paymentModel,
                            session.getLocale()
                        )
                    }
                }

  return
            }
        }
    }
}
