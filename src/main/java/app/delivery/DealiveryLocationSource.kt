package app.delivery

import app.model.Deal3
import app.model.DealLocation
import app.model.DeliveryLocation

/** Where a deal is delivered from, which decides how DealiveryInputRepo loads its locations. */
enum class DealiveryLocationSource {
    NONE, MERCHANT_LOCATION, DEAL_LOCATION, DEFINED_LOCATIONS, CUSTOMER_CHOICE
}

/**
 * Choices win over locations; several locations are offered as a list, a single one is the deal's
 * location; without any, a deal with a custom location is sent from the merchant, else none is set.
 */
fun Deal3.deliveryOption(): DealiveryLocationSource = when {
    // Order matters, since each test is reached only when the earlier ones fail: a deal with 2
    // choices and 3 locations is CUSTOMER_CHOICE.
    choicesCount > 0 -> DealiveryLocationSource.CUSTOMER_CHOICE
    locationsCount > 1 -> DealiveryLocationSource.DEFINED_LOCATIONS
    locationsCount == 1 -> DealiveryLocationSource.DEAL_LOCATION
    // Only the exact string "1" counts; "true", " 1" or an empty value all give NONE.
    customLocation == "1" -> DealiveryLocationSource.MERCHANT_LOCATION
    else -> DealiveryLocationSource.NONE
}

/** The merchant's location is named after the merchant. */
val Deal3.locationName: String get() = supplierName

val DealLocation.metroDeliveryEnabled: Boolean get() = isMetroDealiveryEnabled
/**
 * Here the flag may be null, and null reads as disabled.
 */
val DeliveryLocation.metroDeliveryEnabled: Boolean get() = isMetroDealiveryEnabled == true

/** A delivery location built with its metro-delivery flag first, as DealiveryInputRepo names it. */
fun DeliveryLocation(
    metroDeliveryEnabled: Boolean,
    deliveryLat: Double,
    deliveryLng: Double,
    optionId: Long? = null,
    locationId: Long? = null,
    locationName: String? = null,
) = DeliveryLocation(deliveryLat, deliveryLng, optionId, locationId, locationName, metroDeliveryEnabled)
