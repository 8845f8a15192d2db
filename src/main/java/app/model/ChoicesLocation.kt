/*
 * Builds one location entry of a deal's choice from JSON; the caller supplies the deal and choice
 * ids, and the parser reads everything else from the object. "Id" and "OptionID" are required, and
 * each read throws IllegalStateException when getIntOrNull gives null. Text fields, including
 * coordinates and price, stay strings and default to "" when absent.
 */
package app.model

import app.util.getIntOrNull
import org.json.JSONObject

data class ChoicesLocation(
        var id: Long,
        @JvmField
        var dealId: Long,
        @JvmField
        var choicesId: Long,
        @JvmField
        var optionId: Long,
        @JvmField
        var locationName: String,
        @JvmField
        var lat: String,
        @JvmField
        var lng: String,
        @JvmField
        var price: String,
        @JvmField
        var value: String,
        @JvmField
        var isMetroDealiveryEnabled: Boolean) {

    companion object {
        object ChoicesLocationParser {
            fun parse(dealId: Long, choicesId: Long, json: JSONObject): ChoicesLocation {
                // The int id is widened to Long, so for example 42 becomes 42L.
                val choicesLocationId = (json.getIntOrNull("Id")
                        ?: throw IllegalStateException("No ChoicesLocation id found")).toLong()
                val optionId = (json.getIntOrNull("OptionID")
                        ?: throw IllegalStateException("No ChoicesLocation id found")).toLong()

                // isMetroDealiveryEnabled is true only when the value is exactly 1, since optInt
                // gives 0 for a missing or non-numeric key.
                return ChoicesLocation(
                        id = choicesLocationId,
                        dealId = dealId,
                        choicesId = choicesId,
                        optionId = optionId,
                        locationName = json.optString("LocationName", ""),
                        lat = json.optString("Lat", ""),
                        lng = json.optString("Lng", ""),
                        price = json.optString("Price", ""),
                        value = json.optString("Value", ""),
                        isMetroDealiveryEnabled = (json.optInt("isMetroDealiveryEnabled") == 1))
            }
        }
    }
}
