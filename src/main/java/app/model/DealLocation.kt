/*
 * Holds one location tied to a deal and builds it from a JSON object. The parser needs a location
 * id from getIntOrNull, else it throws IllegalStateException. It starts from the two-id
 * constructor's empty defaults, then overwrites each field it reads.
 */
package app.model

import app.util.getIntOrNull
import org.json.JSONObject

data class DealLocation constructor(
	@JvmField
	var id: Long? = null,
	@JvmField
	var dealId: Long,
	@JvmField
	var locationId: Long,
	@JvmField
	var location: String,
	@JvmField
	var longitude: String,
	@JvmField
	var latitude: String,
	@JvmField
	var address: String,
	@JvmField
	var phoneNumber: String,
	@JvmField
	var name: String,
	@JvmField
	var locationLimit: Int,
	var isMetroDealiveryEnabled: Boolean
) {
	constructor(dealId: Long, locationId: Long) : this(
		null, dealId, locationId, "", "",
		"", "", "", "", 0, false
	) {
	}
	object DealLocationParser {
		fun parse(dealId: Long, json: JSONObject): DealLocation = getIntOrNull("LocationID", json)?.let {
			DealLocation(dealId, it.toLong()).apply {
				location = json.optString("Location")
				longitude = json.optString("Longitude")
				latitude = json.optString("Latitude")
				address = json.optString("Address")
				phoneNumber = json.optString("PhoneNumber")
				locationLimit = json.optInt("LocationLimit", 0)
				// Only exactly 1 turns the flag on; 0, any other number or a missing key gives
				// false.
				isMetroDealiveryEnabled = json.optInt("isMetroDealiveryEnabled") == 1
			}
		}
		?: throw IllegalStateException("No location id found")
	}
}
