/*
 * Contract the payment screen fulfils so its presenter can drive it: show methods that render
 * order data, payment options, errors and the final order result, plus a writable submitEnabled
 * flag.
 */
package app.dalnerix

import app.base.BaseView
import app.dalnerix.thankyou.DalneRixThankYouDetails as ThankYouDetails
import app.model.GiftDetail

interface PaymentView : BaseView<PaymentPresenter> {
    fun showTotal(grandTotal: Double)
    var submitEnabled: Boolean
    fun showFieldError(message: Int, required: String)
    fun showGiftCard(gift: GiftDetail)
    fun showDeliveryDate(deliveryDate: String)
    fun showCardNumber(orderNumber: String)
    fun showPaymentOptions(credit: List<*>, bank: List<*>, gift: List<*>)
    /**
     * A LinkedHashMap is taken so the rows keep the order in which the caller added them.
     */
    fun showGiftDetails(details: LinkedHashMap<String, String>)
    fun showOrderResult(information: ThankYouDetails)
    fun showErrorMessage(message: String)
    fun showQuantity(giftQuantity: Int)
    fun showEmptyState()
    fun show(total: Int)
}
