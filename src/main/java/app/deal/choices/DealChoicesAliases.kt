package app.deal.choices

import app.location.DeliveryProvider
import app.model.DealChoices
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

// The names the choices presenter and loaders use for members that stand under other names.
val DealChoices.choiceId: Long get() = id

/** Booking online is delivery booked with the merchant: its details are entered on the delivery input screen. */
val DeliveryProvider.Companion.OnlineBooking: DeliveryProvider get() = DeliveryProvider.DELIVERY

/** Logs the chosen option: the choice stands for the option, the location name for the supplier. */
fun logSelectedOption(dealId: Long, choiceId: Long, dealTitle: String, locationName: String, choiceName: String) =
    app.analytics.logSelectedOption(dealId, choiceId, dealTitle, locationName, choiceName)

/** Runs a query block in the caller's scope and returns its result. */
suspend fun <T> (suspend CoroutineScope.() -> T).await(): T = coroutineScope { this@await(this) }

/** The choice locations load as the block that the product list launches. */
fun LoadChoiceLocationsCoroutine(state: DealChoicesState, location: Long): suspend CoroutineScope.() -> Exception? =
    { loadChoiceLocations(state, location) }
