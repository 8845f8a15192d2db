/*
 * Builds a GetBranchOpeningHours request for one deal, awaits the JSON reply and maps each entry
 * of its AvailableDeliveryTime array to an AvailableTime. The current time is stored in the shared
 * DateUtil.time before the token is computed, and the TimeStamp is read from that same stored
 * value.
 */
package app.remote

import app.auth.PostApi
import java.util.Calendar
import app.model.AvailableTime
import org.json.JSONObject

/**
 * Download available opening/closing delivery times for a deal option at a location.
 *
 * Returns the list of available times, or null if the response has no `AvailableDeliveryTime`
 * element.
 */
suspend fun downloadDealAvailableTimes(
    dealId: Long,
    optionId: Long?,
    locationId: Long?,
): List<AvailableTime>? {
    val api = PostApi()

    DateUtil.time = Calendar.getInstance().time.time
    val ts = DateUtil.time.toString()
    val tk = DateUtil.getTokenText("timeStamp", "TOKEN_SALT")

    val params = linkedMapOf(
        "DealId" to dealId.toString(),
        "TypeOfRequest" to "GetBranchOpeningHours",
        "TimeStamp" to ts,
        "Token" to tk,
    )
    // A null or -1 option or location is left out of the request; for example, optionId -1 sends
    // no OptionId key at all.
    if (optionId != null && optionId != -1L) {
        params["OptionId"] = optionId.toString()
    }
    if (locationId != null && locationId != -1L) {
        params["LocationId"] = locationId.toString()
    }
    api.headers = params

    val json = api.loadSettings().await() as JSONObject

    // A reply without the array gives null, while an empty array gives an empty list.
    val availableTimesArray = json.optJSONArray("AvailableDeliveryTime") ?: return null
    val availableTimes = ArrayList<AvailableTime>()
    for (i in 0 until availableTimesArray.length()) {
        val obj = availableTimesArray.optJSONObject(i)!!
        val availableTime = AvailableTime().apply {
            // A missing "time" array becomes an empty list rather than null.
            times = obj.optJSONArray("time")?.let { arr ->
                (0 until arr.length()).map { arr.optString(it) }
            } ?: emptyList()
            date = obj.optString("date") ?: ""
            opening = obj.optString("opening") ?: ""
            closing = obj.optString("closing") ?: ""
            day = obj.optString("day")
        }
        availableTimes.add(availableTime)
    }
    return availableTimes
}
