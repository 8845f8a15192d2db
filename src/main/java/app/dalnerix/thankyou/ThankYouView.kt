/*
 * View contract filled by the thank-you presenter: gift detail with quantity, payment type code
 * and transaction ID.
 */
package app.dalnerix.thankyou

import app.base.BaseView
import app.model.GiftDetail

interface ThankYouView : BaseView<ThankYouPresenter> {
    fun showDetails(itemDetails: GiftDetail, quantity: Int)

    fun showPaymentType(paymentType: Int)

    fun showTransactionId(transactionId: String)
}
