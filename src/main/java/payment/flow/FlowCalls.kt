package payment.flow

import app.remote.OrderModel
import coroutines.CoroutineLauncher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/** The dispatcher the payment requests run on. */
val Dispatchers.Network: CoroutineDispatcher get() = Dispatchers.IO

/** Starts the request block at once on [context]; its result is awaited later. */
infix fun <T> (suspend CoroutineScope.() -> T).launchWith(context: CoroutineContext): Deferred<T> =
    CoroutineLauncher.launch(context, this)

/** The 2C2P payment as a block for launchWithUiCallback. */
fun PayCoroutine(payment: TwoCTwoPPayment, model: OrderModel): suspend () -> Triple<Boolean, app.remote.PaymentRedirect?, Exception?> =
    { payment.pay(model) }

/** Starts the gift order's placement at once on [context]. */
infix fun app.remote.PlaceOrderRaw.launchWith(context: CoroutineContext): Deferred<org.json.JSONObject> =
    CoroutineLauncher.launch(context) { placeOrder() }
