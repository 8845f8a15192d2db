package rallalio

import app.model.Deal3
import dealmap.DealMarkerData

// The names the locations map's marker click reads off the deal: its supplier's position, address
// and phone, and its prices.
val Deal3.xMap: String get() = suppLat
/**
 * xMap is the supplier's latitude and yMap its longitude, as DealMarkerData passes x_map and
 * y_map.
 */
val Deal3.yMap: String get() = suppLng
val Deal3.name: String get() = title
val Deal3.tags: String get() = suppAddress
/**
 * exp, finish and leftDays carry price, original price and discount; tags is the address and saved
 * the phone number.
 */
val Deal3.exp: Int get() = price
val Deal3.finish: Int get() = originalPrice
val Deal3.leftDays: Int get() = discount
val Deal3.saved: String get() = suppPhoneNumber

/** The marker sheet's model of the deal at its supplier's position. */
@Suppress("UNUSED_PARAMETER")
fun DealMarkerData(
    id: Long?, booking_parts: String, exp: Int, finish: Int, image: String, leftDays: Int, name: String,
    tags: String, x_map: String, y_map: String, supplierName: String, saved: String
) = DealMarkerData(
    supplierName = supplierName, address = tags, completeAddress = tags, price = exp, off = leftDays.toString(),
    prevPrice = finish, title = name, imageUrl = image, latitude = x_map, longitude = y_map, id = id ?: -1L,
    phoneNumber = saved
)
