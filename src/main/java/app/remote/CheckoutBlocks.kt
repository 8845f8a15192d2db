package app.remote

import kotlinx.coroutines.CoroutineScope

// Blocks for GlobalScope.async(block = ...) that the cart, checkout and delivery repos name;
// each runs the loader of this package that does the work.

/** The opening hours (available delivery times) of a deal, for one option and location. */
@Suppress("FunctionName")
fun DealOptionsSuspendLambda(dealId: Long, optionId: Long?, locationId: Long?): suspend CoroutineScope.() -> Any? =
    { downloadDealAvailableTimes(dealId, optionId, locationId) }

/**
 * Another name for DealOptionsSuspendLambda, with the same arguments in the same order.
 */
@Suppress("FunctionName")
fun AvailableTimesLoader(dealId: Long, optionId: Long?, locationId: Long?): suspend CoroutineScope.() -> Any? =
    DealOptionsSuspendLambda(dealId, optionId, locationId)

/** The stored DragonPay processors by type (Online, Atm, PaymentCenter). */
@Suppress("FunctionName")
fun DragonPayProcessorsByTypeBlock(): suspend CoroutineScope.() -> Any? = { getAllDragonPayProcessorsByType() }

/** Downloads and stores the deal's delivery locations; true when metro delivery is enabled. */
@Suppress("FunctionName")
fun DealiveryLocationsDownloader(dealId: Long): suspend CoroutineScope.() -> Any? =
    { AvailableDealiveryLocationsTask.downloadDealiveryLocations(dealId) }

/** The stored locations of one choice of a deal. */
@Suppress("FunctionName")
fun ChoiceLocationsBlock(dealId: Long, choiceId: Long): suspend CoroutineScope.() -> Any? =
    { getChoiceLocations(dealId, choiceId) }

/** The stored option of a deal by its option id, or null. */
@Suppress("FunctionName")
fun GetOptionSuspendLambda(optionId: Long): suspend CoroutineScope.() -> app.model.DealOption? =
    { app.thankyou.DatabaseManager.getDatabase().dealOptionDao().findSingleById(optionId) }

/**
 * The stored location [locationId] of the deal as a delivery location for option [optionId]:
 * metro delivery is enabled when the option allows it (or, without a stored option, the location).
 * Null when the location is not stored.
 */
@Suppress("FunctionName")
fun DownloadDealLocationSuspendLambda(dealId: Long, optionId: Long, locationId: Long): suspend CoroutineScope.() -> app.model.DeliveryLocation? = {
    val db = app.thankyou.DatabaseManager.getDatabase()
    val location = db.dealLocationDao().findById(dealId).firstOrNull { it.locationId == locationId }
    val option = db.dealOptionDao().findSingleById(optionId)
    location?.let {
        // Coordinates that do not parse become 0.0. The stored option's metro-delivery flag takes
        // precedence over the location's.
        app.model.DeliveryLocation(
            it.latitude.toDoubleOrNull() ?: 0.0, it.longitude.toDoubleOrNull() ?: 0.0, optionId, locationId,
            it.name, option?.isMetroDealiveryEnabled ?: it.isMetroDealiveryEnabled,
        )
    }
}
