/*
 * Holds the payment screen's loading and ordering logic around one PaymentHandler built from the
 * deal type, reporting to the UI through nullable listener properties that callers set before
 * starting work. The init block wires the handler's result, URL and transaction-id callbacks back
 * to this repo. Each public method starts work with GlobalScope.async and hands the Deferred to
 * launchWithUiCallback together with a callback. loadAllData optionally refreshes the user, then
 * downloads card info, storing its subscriptionId in sessionToken and marking isLoaded.
 */
package payment

import app.remote.downloadCardInfo as cardInfoDownloadCoroutine
import app.remote.OrderModel
import app.remote.updateCurrentUser as userInfoUpdateContinuation
import app.util.launchWithUiCallback
import com.rennerel.metrodealandroid.base.CardDetailError
import app.location.SharedConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import payment.flow.DealType
import payment.flow.ErrorForwardCallback
import payment.flow.PaymentHandler
import payment.flow.PaymentResponseCallback
import payment.flow.PaymentResultAdapter
import payment.flow.PaymentResultHandler
import payment.flow.checkCreditCardSettingsCoroutine
import payment.flow.paymentTypeSettingsCoroutine
import payment.flow.payPalDragonPaymentCoroutine

class PaymentRepo(
    type: DealType
) {
    var onLoaded: (() -> Unit)? = null
    var onDataLoaded: ((card: CreditCardDetails) -> Unit)? = null
    var onTransactionResult: ((url: String, isDialogShowing: Boolean, transactionId: String, code: Int) -> Unit)? = null
    var onPaymentUrl: ((url: String) -> Unit)? = null
    var onPaymentComplete: ((orderId: String, transactionId: String?) -> Unit)? = null
    var onRadiusList: ((list: ArrayList<Int>) -> Unit)? = null
    var onMaxRadius: ((int: Int) -> Unit)? = null
    var onRedirect: ((url: String, transactionId: String) -> Unit)? = null

    /**
     * Filled from the downloaded card info's subscriptionId in loadAllDataCoroutine and stays
     * empty until that download succeeds.
     */
    var sessionToken = ""
    /**
     * When true, loadAllDataCoroutine first updates the current user and posts onLoaded before
     * loading card info.
     */
    var autoLoad = false
    /**
     * Set on the main dispatcher right before onDataLoaded is invoked.
     */
    var isLoaded: Boolean = false

    val paymentSettings = PaymentHandler(type)

    init {
        // The lambda converts the handler's nullable url with orEmpty because the bridge takes a
        // non-null String.
        paymentSettings.paymentResultCallback = PaymentCallbackBridge(this).let { bridge -> { url, isSdk, id, method -> bridge(url.orEmpty(), isSdk, id, method) } }
        paymentSettings.urlCallback = UrlTransactionIdCallbackWrapper(this)
        paymentSettings.transactionIdCallback = TransactionIdCallbackWrapper(this)
    }

    fun loadPaymentSettings(id: Long?, callback: (Exception) -> Unit) {
        val paymentSettings = paymentSettings
        // Copies the current onRadiusList reference, so a listener assigned after this call is not
        // seen by this load.
        paymentSettings.intListCallback = onRadiusList
        val error: (e: Exception) -> Unit = {
            callback(it)
        }

        launchWithUiCallback(
            GlobalScope.async {
                paymentTypeSettingsCoroutine(paymentSettings, id)
            },
            ErrorForwardCallback(
                error,
                paymentSettings
            )
        )
    }

    fun loadAllData(callback: (e: Exception?) -> Unit) {
        launchWithUiCallback(
            GlobalScope.async {
                loadAllDataCoroutine()
            }, callback
        )
    }

    private suspend fun loadAllDataCoroutine(): Exception? {
        try {
            if (autoLoad) {
                if (SharedConfig.tracker.userId().isEmpty())
                    throw IllegalStateException("UserId is not set")
                // Awaiting makes the user update finish before onLoaded is posted and before card
                // info is downloaded.
                GlobalScope.async { userInfoUpdateContinuation() }.await()
                GlobalScope.launch(Dispatchers.Main) {
                    onLoaded?.invoke()
                }

            }

            // This check runs whether or not autoLoad is set.
            if (SharedConfig.tracker.userId().isEmpty())
                throw IllegalStateException("AccessToken is not set")

            GlobalScope.async { cardInfoDownloadCoroutine() }.await().also {
                sessionToken = it.subscriptionId

                // The listener and isLoaded update are posted to the main thread; the function
                // returns null without waiting for them.
                GlobalScope.launch(Dispatchers.Main) {
                    isLoaded = true
                    onDataLoaded?.invoke(it)
                }
            }
        } catch (e: Exception) {
            // Exceptions are returned rather than thrown so loadAllData's callback receives them,
            // with null meaning success; a message containing the phrase in any case, such as "No
            // saved credit card details", becomes a CardDetailError.
            val exception =
                if (e.message?.contains("no saved credit card details", ignoreCase = true) == true)
                    CardDetailError("no saved credit card details")
                else e
            return exception
        }
        return null
    }

    fun placeOrder(
        placeOrderModel: OrderModel,
        callback: (e: Exception) -> Unit
    ) {
        val paymentSettings = paymentSettings
        val errorCallback = PaymentResultHandler(
            paymentSettings,
            placeOrderModel
        )
        // Only non-null errors reach the caller, and this replaces any errorCallback set by an
        // earlier placeOrder.
        paymentSettings.errorCallback = { e -> e?.let { callback(it) } }
        // A paymentMethod of 1 runs the credit card settings check; any other value runs the
        // cardHandler-based payment coroutine with its result adapter.
        if (placeOrderModel.paymentMethod == 1) {
            launchWithUiCallback(
                GlobalScope.async {
                    checkCreditCardSettingsCoroutine(paymentSettings)
                },
                errorCallback
            )
        } else {
            // Read before the coroutine starts, so the payment uses the handler present at this
            // moment.
            val cardHandler = paymentSettings.cardHandler
            val lCallback = PaymentResponseCallback(
                paymentSettings,
                placeOrderModel
            )
            launchWithUiCallback(
                GlobalScope.async {
                    payPalDragonPaymentCoroutine(
                        cardHandler,
                        placeOrderModel
                    )
                }, PaymentResultAdapter(
                    lCallback
                )
            )
        }
    }
}
