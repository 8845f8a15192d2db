/*
 * Loads the delivery locations, options and choices for one deal from the remote endpoint and
 * returns whether the response's isMetroDealiveryEnabled flag is set. One request returns
 * everything. Each of the three arrays is parsed into model objects. The stored rows for the deal
 * are then replaced, and each choice's locations are replaced as well.
 */
package app.remote

import app.model.ChoicesLocation
import app.model.DealChoices
import app.model.DealLocation
import app.model.DealOption
import app.thankyou.DatabaseManager
import app.util.sha256
import org.json.JSONArray
import org.json.JSONObject

object AvailableDealiveryLocationsTask {
    suspend fun downloadDealiveryLocations(dealId: Long): Boolean {
        val builder = RequestBuilderFactory.create(Unit)
        val timestamp = System.currentTimeMillis().toString()
        // The token is the SHA-256 of the timestamp joined to a fixed salt string, so the server
        // can check both header values together.
        val token = sha256("${timestamp}YOUR_TOKEN_SALT")
        
        builder.headers = linkedMapOf(
            "TypeOfRequest" to "AvailableDealiveryLocations",
            "TimeStamp" to timestamp,
            "Token" to token,
            "DealID" to dealId.toString()
        )

        // The cast throws ClassCastException if the loaded result is not a JSONObject.
        val jObj = builder.loadSettings().await() as JSONObject
        // Only the exact value 1 enables the flag; a missing key reads as 0 and gives false.
        val isMetroDealiveryEnabled = jObj.optInt("isMetroDealiveryEnabled") == 1

        // A missing array becomes an empty list, so the delete-then-insert below still clears the
        // deal's stored rows.
        val jArray = jObj.optJSONArray("Locations") ?: JSONArray()
        val locations = mutableListOf<DealLocation>()
        for (i in 0 until jArray.length()) {
            locations.add(DealLocation.DealLocationParser.parse(dealId, jArray.getJSONObject(i)))
        }

        val jArray2 = jObj.optJSONArray("Options") ?: JSONArray()
        val options = mutableListOf<DealOption>()
        for (i in 0 until jArray2.length()) {
            options.add(DealOption.DealOptionParser.fromJson(dealId, "HomeDelivery", jArray2.getJSONObject(i)))
        }

        val jArray3 = jObj.optJSONArray("Choices") ?: JSONArray()
        val choices = mutableListOf<DealChoices>()
        for (i in 0 until jArray3.length()) {
            val choiceJObj = jArray3.getJSONObject(i)
            val choice = DealChoices.DealChoicesJsonParser.fromJson("HomeDelivery", choiceJObj)
            choices.add(choice)
            // A choice with no dealId is still kept in choices, but its ChoicesLocation entries
            // are neither parsed nor stored.
            val choiceDealId = choice.dealId ?: continue

            val jArray4 = choiceJObj.optJSONArray("ChoicesLocation") ?: JSONArray()
            val choiceLocations = mutableListOf<ChoicesLocation>()
            for (j in 0 until jArray4.length()) {
                choiceLocations.add(ChoicesLocation.Companion.ChoicesLocationParser.parse(choiceDealId, choice.choiceId, jArray4.getJSONObject(j)))
            }
            // Each choice's locations are replaced inside the loop, before any of the deal-level
            // writes below.
            DatabaseManager.database.choicesLocationDao().deleteByChoice(choiceDealId, choice.choiceId)
            DatabaseManager.database.choicesLocationDao().insertAll(choiceLocations)
        }

        // Each table is replaced as a whole: the deal's old rows are deleted before the freshly
        // parsed ones are inserted.
        DatabaseManager.database.dealLocationDao().deleteByDeal(dealId)
        DatabaseManager.database.dealLocationDao().insertAll(locations)
        DatabaseManager.database.dealOptionDao().deleteByDeal(dealId)
        DatabaseManager.database.dealOptionDao().insertAll(options)
        DatabaseManager.database.dealChoicesDao().deleteByDeal(dealId)
        DatabaseManager.database.dealChoicesDao().insertAll(choices)

        return isMetroDealiveryEnabled
    }
}
