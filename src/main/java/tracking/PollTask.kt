/*
 * Runs one tracking poll each time its Timer fires. It reads the presenter's TrackingRepo and
 * fetches details in a coroutine, either by numeric id or by transaction id. The result and any
 * exception are packed into a Pair, so no failure escapes the coroutine. The Pair goes to the
 * callback given to launchWithUiCallback. That callback stores the result back in the repo, then
 * fills the view or shows an error, but only while the view reports itself active.
 */
package tracking

import app.model.TrackingDetails
import app.model.*
import app.remote.TrackingDownloadCoroutine
import app.remote.TrackingDownloader
import app.util.launchWithUiCallback
import app.util.toBaseException
import java.util.TimerTask
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import com.google.firebase.crashlytics.FirebaseCrashlytics

class PollTask(private val presenter: TrackingPresenterImpl) : TimerTask() {

    override fun run() {
        presenter.view.hideEmpty()
        val tracking = presenter.tracking
        val deferred = GlobalScope.async {
            var result: TrackingDetails? = null
            var error: Exception? = null
            try {
                val trackingId = tracking.id
                val transactionId = tracking.transactionId
                // -1 means no id. The id is tried first and the transaction id second. With
                // neither, the result is null and there is no error, so the callback shows content
                // but draws no details.
                result = when {
                    // The repo's id is the amount TrackingPresenterImpl was built with.
                    trackingId != -1L -> {
                        val downloadCoroutine = TrackingDownloadCoroutine(trackingId)
                        GlobalScope.async { downloadCoroutine() }.await()
                    }
                    transactionId != null -> {
                        val downloadCoroutine = TrackingDownloader(transactionId)
                        GlobalScope.async { downloadCoroutine.run() as TrackingDetails? }.await()
                    }
                    else -> null
                }
            } catch (e: IllegalStateException) {
                // reported to the caller without logging
                error = e
            } catch (e: Exception) {
                error = e
                // All other exceptions are also sent to Crashlytics before being passed on.
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            Pair<TrackingDetails?, Exception?>(result, error)
        }
        deferred.launchWithUiCallback { pair ->
            tracking.result = pair.first
            val exception = pair.second?.toBaseException()
            if (presenter.view.isActive()) {
                presenter.view.showContent()
                if (exception == null) {
                    presenter.tracking.result?.let { details ->
                        presenter.view.apply {
                            clearDetails()
                            val driver = details.trackDriverDetails
                            driver?.let {
                                showTransactionId(it.transactionId)
                                showMerchantCode(it.merchantCode)
                                showAmount(it.amount)
                                showDate(it.date)
                            }
                            showStatus(details.mdContactNumber)
                            // trackOrderDetails and merchantDetails must both be non-null in a
                            // successful result, or the !! throws inside the callback.
                            details.trackOrderDetails!!.let { order ->
                                showCardNumber(order.deliveryCoordinates)
                                showReference(order.deliveryTime)
                            }
                            details.merchantDetails!!.let { customer ->
                                showCustomerName(customer.name)
                                showCustomerPhone(customer.location)
                                showCustomerEmail(customer.coordinates)
                            }
                            showOrderReceived(details.progressOrderReceived)
                            showRiderFound(details.progressRiderFound)
                            showOrderPickedUp(details.progressPickup)
                            showRiderOnTheWay(details.progressOtw)
                            showDeliveryComplete(details.progressCompleted)

                            // The tracking view is shown only when cartItems is non-null and holds
                            // at least one item.
                            details.cartItems?.let { items ->
                                if (items.isNotEmpty()) {
                                    showTracking(details)
                                }
                            }
                        }
                    }
                } else {
                    exception.printStackTrace()
                    presenter.view.showError(exception.toBaseException())
                }
            }
        }
    }
}
