/*
 * Observes LiveData values for PaymentFragment, with kind fixing which value type arrives and how
 * it is cast: 0 takes a UserCart, 1 a list of section codes, 2 a purchase id and detail pair, and
 * any other value a credit amount. Kind 0 rebuilds the summary adapter and sets the referral and
 * credit controls. The other kinds unwrap a OnceValue and act only when take() returns non-null.
 * Each branch reads fragment.binding with !!, so values must arrive while the view binding is set.
 */
package payment2

import app.analytics.EventTracker
import app.analytics.FacebookPaymentEvents
import app.analytics.logPurchase
import telvatix.ui.SectionedAdapterItem
import android.view.View
import androidx.lifecycle.Observer
import com.rennerel.metrodealandroid.R
import app.location.SharedConfig
import events.EventType
import app.format.TextFormatter
import app.model.CartTotal
import app.model.UserCart
import analytics.AnalyticsEvents
import app.util.OnceValue

class PaymentObserver(
    val fragment: PaymentFragment,
    val kind: Int
) : Observer<Any?> {
    override fun onChanged(y: Any?) {
        when (kind) {
            0 -> {
                // The unchecked cast throws ClassCastException if a value of another type reaches
                // kind 0.
                val x: UserCart = y as UserCart
                val summaryAdapter = fragment.paymentSummaryAdapter
                summaryAdapter.mode = CartMode.PAYMENT
                // The items are cleared and rebuilt for every cart, so the adapter holds only the
                // latest UserCart: one view type 0 entry per cart item, then a single type 1 total
                // row.
                summaryAdapter.items.clear()
                val cartItems = x.cartItems
                if (cartItems != null) {
                    for (cartItem in cartItems) {
                        summaryAdapter.items.add(SectionedAdapterItem(0, cartItem))
                    }
                }
                val totalAmount = x.totalAmount
                var cartTotal: CartTotal? = null
                // The total row is added only when totalAmount is present; totalAmount is narrowed
                // to Int, while savings, delivery fee and deduction are passed as they are. A cart
                // with no items and no total leaves an empty list.
                if (totalAmount != null) {
                    cartTotal = CartTotal(
                        totalAmount.toInt(),
                        x.savings,
                        x.deliveryFee,
                        x.deductionAmount
                    )
                }
                if (cartTotal != null) {
                    summaryAdapter.items.add(
                        SectionedAdapterItem(
                            1,
                            cartTotal
                        )
                    )
                }
                // notifyDataSetChanged runs once, after the list is complete, so all rows are
                // redrawn together.
                summaryAdapter.notifyDataSetChanged()
                // All controls are re-enabled and shown or hidden as by default first so the branches
                // below start from a known state; with neither a referral code nor credits they stay so.
                fragment.binding!!.searchInput.setEnabled(true)
                fragment.binding!!.cancelButton.setEnabled(true)
                fragment.binding!!.saveButton.setEnabled(true)
                fragment.binding!!.cancelButton.setVisibility(View.VISIBLE)
                fragment.binding!!.deleteButton.setVisibility(View.GONE)
                fragment.binding!!.saveButton.setVisibility(View.VISIBLE)
                fragment.binding!!.confirmButton.setVisibility(View.GONE)
                // A null creditsToUse counts as 0, which never enters the credits branch below.
                val creditsToUse = x.creditsToUse
                var creditInt = 0
                if (creditsToUse != null) {
                    creditInt = creditsToUse
                }
                val referralCode = x.referralCode
                // A referral code wins over credits: with referralCode "ABC" and creditsToUse 50,
                // only this branch runs. It locks the input to show the code and offers
                // deleteButton in place of cancelButton.
                if (!referralCode.isNullOrEmpty()) {
                    fragment.binding!!.searchInput.setText(x.referralCode)
                    fragment.binding!!.searchInput.setEnabled(false)
                    fragment.binding!!.cancelButton.setVisibility(View.GONE)
                    fragment.binding!!.deleteButton.setVisibility(View.VISIBLE)
                    fragment.binding!!.saveButton.setEnabled(false)
                } else if (creditInt > 0) {
                    fragment.binding!!.searchInput.setText("")
                    fragment.binding!!
                        .saveButton
                        .setVisibility(View.GONE)
                    fragment.binding!!
                        .confirmButton
                        .setVisibility(View.VISIBLE)
                    fragment.binding!!
                        .searchInput
                        .setEnabled(false)
                    fragment.binding!!
                        .cancelButton
                        .setEnabled(false)
                }

  return
            }
            1 -> {
                val x1: OnceValue<List<Number>> = y as OnceValue<List<Number>>
                // A null from take() leaves every section as it was.
                val sections = x1.take()
                if (sections != null) {
                    // Each number is a payment section code that gets shown
                    for (section in sections) {
                        // Sections are only made visible here and never hidden. Codes 1, 11 and 16
                        // all reveal billingDetails, and any code not listed is ignored.
                        when (section.toInt()) {
                            1 -> {
                                fragment.binding!!.billingDetails.setVisibility(View.VISIBLE)
                            }
                            2 -> {
                                fragment.binding!!.notesDetails.setVisibility(View.VISIBLE)
                            }
                            5 -> {
                                fragment.binding!!.deliveryDetails.setVisibility(View.VISIBLE)
                            }
                            11, 16 -> {
                                fragment.binding!!.billingDetails.setVisibility(View.VISIBLE)
                            }
                            17 -> {
                                fragment.binding!!.shippingDetails.setVisibility(View.VISIBLE)
                            }
                            161 -> {
                                fragment.binding!!.summaryDetails.setVisibility(View.VISIBLE)
                            }
                            else -> {
                            }
                        }
                    }
                }

  return
            }
            2 -> {
                val x3: OnceValue<Pair<String, String>> = y as OnceValue<Pair<String, String>>
                val pair = x3.take()
                if (pair != null) {
                    val purchaseId = pair.first
                    val purchaseDetail = pair.second
                    // The order summary is built before the checks, so createOrderSummary runs
                    // even when nothing gets logged.
                    val orderState = fragment.viewModel.createOrderSummary()
                    val context = fragment.getContext()
                    // Logging needs both a context and a non-blank purchase id; an id of only
                    // spaces skips all four analytics calls.
                    if (context != null && !purchaseId.isBlank()) {
                        val session = SharedConfig.session
                        logPurchase(
                            purchaseId,
                            orderState,
                            purchaseDetail,
                            session.getLocale()
                        )
                        val orderAnalytics = orderState.orderAnalytics
                        if (orderAnalytics != null) {
                            // Only this tracker call depends on orderAnalytics; the purchase log,
                            // the Facebook event and the PURCHASE event are sent either way.
                            EventTracker.trackOrderCompleted(
                                context,
                                purchaseId,
                                orderState,
                                orderAnalytics
                            )
                        }
                        FacebookPaymentEvents.logPurchase(
                            context,
                            orderState,
                            session.getLocale()
                        )
                        AnalyticsEvents.logEvent(
                            EventType.PURCHASE,
                            orderState.orderId
                        )
                    }
                }

  return
            }
            else -> {
                val z: OnceValue<Long> = y as OnceValue<Long>
                val credits = z.take()
                if (credits != null) {
                    // 0 and -1 both mean there is no credit to offer
                    if (credits != 0L && credits != -1L) {
                        // Any other value shows the panel, including negatives below -1. With 250
                        // credits, the title is filled from pay_with_credit with the single
                        // argument 250.
                        fragment.binding!!
                            .contentLayout
                            .setVisibility(View.VISIBLE)
                        val titleText = fragment.binding!!
                            .titleText
                        val payWithCredit = fragment.getString(R.string.pay_with_credit)
                        TextFormatter.setFormattedText(
                            arrayOf<Any?>(credits),
                            1,
                            payWithCredit,
                            "format(format, *args)",
                            titleText
                        )
                    } else {
                        // Hiding contentLayout removes the credit offer, for example when the
                        // credits come back as 0.
                        fragment.binding!!
                            .contentLayout
                            .setVisibility(View.GONE)
                    }
                }

  return
            }
        }
    }
}
