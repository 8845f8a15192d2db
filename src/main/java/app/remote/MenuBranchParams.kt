package app.remote

import java.util.Calendar

object MenuBranchParams {
    fun menuBranchParams(latitude: Double?, longitude: Double?, supplierID: String) = map(latitude, longitude, supplierID)

    fun map(
        latitude: Double?,
        longitude: Double?,
        supplierID: String,
    ): LinkedHashMap<String, String> {
        // Epoch milliseconds; the same value is sent as TimeStamp and hashed into the token, so
        // both must come from one reading.
        val timeStamp = Calendar.getInstance().time.time
        val token = calculateToken("$timeStamp", "TOKEN_SALT")
        return linkedMapOf(
            "MerchantID" to supplierID,
            "TypeOfRequest" to "GetMenuBranch",
            "TimeStamp" to timeStamp.toString(),
            "Token" to token.toString(),
        ).apply {
            // Coordinates are optional; when null the key is left out rather than sent empty.
            latitude?.let { put("Latitude", it.toString()) }
            longitude?.let { put("Longitude", it.toString()) }
        }
    }
}
