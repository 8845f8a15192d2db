/*
 * View side of the tracking screen. After each successful poll, PollTask calls clearDetails and
 * then the show methods, passing each one a field of TrackingDetails. The five step methods take
 * progress steps that may be null. showTracking is called only when cart items exist.
 */
package tracking

import app.base.BaseView
import app.model.TrackingDetails
import app.model.OrderProgress as TrackingProgressStep

interface TrackingView : BaseView<TrackingPresenter> {

    fun showTransaction(transactionId: String?, amount: String?)

    fun showTracking(details: TrackingDetails)

    fun clearDetails()

    fun showTransactionId(value: String)

    fun showMerchantCode(value: String)

    fun showAmount(value: String)

    fun showDate(value: String)

    fun showStatus(value: String)

    fun showCardNumber(value: String)

    fun showReference(value: String)

    fun showCustomerName(value: String)

    fun showCustomerPhone(value: String)

    fun showCustomerEmail(value: String)

    fun showOrderReceived(step: TrackingProgressStep?)

    fun showRiderFound(step: TrackingProgressStep?)

    fun showOrderPickedUp(step: TrackingProgressStep?)

    fun showRiderOnTheWay(step: TrackingProgressStep?)

    fun showDeliveryComplete(step: TrackingProgressStep?)
}
