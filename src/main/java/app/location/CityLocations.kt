package app.location

import com.google.android.gms.maps.model.LatLng

/**
 * Where the maps start for the countries the app serves: the middle of the Philippines ("ph")
 * and of Thailand ("th"), shown at country zoom.
 */
object CityLocations {
    /**
     * LatLng takes latitude first, then longitude.
     */
    @JvmField val PH_CENTER = LatLng(12.8797, 121.7740)
    @JvmField val TH_CENTER = LatLng(15.8700, 100.9925)

    /** Names of the payment types (1 card, 2 bank, 5 cash, 7 online banking, else gift card) for analytics. */
    object PaymentMethods {
        // Any type not listed, such as 3, 4 or 6, is named gift_card.
        @JvmStatic fun paymentTypeName(type: Int): String = when (type) {
            1 -> "card"
            2 -> "bank"
            5 -> "cash"
            7 -> "online"
            else -> "gift_card"
        }
    }
}
