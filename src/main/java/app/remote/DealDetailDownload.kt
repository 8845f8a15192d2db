/*
 * Fetches one deal's detail with a GetContentInfo request and parses the deal with its locations,
 * options, choices and recommended deals. It writes them to the local database and returns the
 * deal. Any of these arrays may be absent and is then read as empty. Each table is refreshed by
 * deleting this deal's rows and inserting the new ones, and the detail row itself is written last.
 */
package app.remote

import app.model.ChoicesLocation
import app.model.ChoicesLocation.Companion.ChoicesLocationParser
import app.model.Deal3
import app.model.Deal3Parser
import app.model.DealChoices
import app.model.DealChoices.DealChoicesJsonParser
import app.model.Deal2.DealJsonParser
import app.model.DealLocation
import app.model.DealLocation.DealLocationParser
import app.model.DealOption
import app.model.DealOption.DealOptionParser
import org.json.JSONArray
import org.json.JSONObject
import java.util.Calendar

suspend fun downloadDealDetail(
    dealId: Long,
    forLite: Boolean
): Deal3 {
    val postApi = RequestBuilderFactory.createPostApi()
    val ts = Calendar.getInstance().time.time
    val token = TokenGenerator.generate(ts.toString(), "TOKEN_SALT_PLACEHOLDER")

    val headers = mutableMapOf(
        "TypeOfRequest" to "GetContentInfo",
        "TimeStamp" to ts.toString(),
        "Token" to token,
        "DealID" to dealId.toString()
    )

    // Lite mode sends DeepLink and reads the deal from a nested dealItem object instead of the
    // reply's top level.
    if (forLite) headers["DeepLink"] = "1"

    postApi.headers = headers

    val response = postApi.loadSettings().await() as JSONObject

    val finalJson = if (forLite) response.optJSONObject("dealItem") else response
    val deal = Deal3Parser.parse(finalJson)


    val locationsArray = finalJson.optJSONArray("Locations") ?: JSONArray()
    val locations: List<DealLocation> = (0 until locationsArray.length()).map { i ->
        val obj = locationsArray.getJSONObject(i)
        DealLocationParser.parse(deal.dealId, obj)
    }


    val optionsArray = finalJson.optJSONArray("Options") ?: JSONArray()
    val options: List<DealOption> = (0 until optionsArray.length()).map { i ->
        val obj = optionsArray.getJSONObject(i)
        DealOptionParser.fromJson(deal.dealId, deal.dealTitle, obj)
    }

    val choicesArray = finalJson.optJSONArray("Choices") ?: JSONArray()
    val choices: List<DealChoices> = (0 until choicesArray.length()).map { i ->
        val obj = choicesArray.getJSONObject(i)
        val choice = DealChoicesJsonParser.fromJson(deal.dealTitle, obj)
        val choiceDealId = choice.dealId
        val choiceId = choice.choiceId
        // A choice's own locations are replaced only when it carries a deal ID. These writes
        // happen inside the map, before the deal's other tables are touched.
        if (choiceDealId != null) {
            val cl = obj.optJSONArray("ChoicesLocation") ?: JSONArray()
            val locs: List<ChoicesLocation> = (0 until cl.length()).map { j ->
                val l = cl.getJSONObject(j)
                ChoicesLocationParser.parse(choiceDealId, choiceId, l)
            }
            db.choicesLocationDao().deleteByRange(choiceDealId, choiceId)
            db.choicesLocationDao().onItems(locs)
        }
        choice
    }


    val recommendedArray = finalJson.optJSONArray("RecommendedDeals") ?: JSONArray()
    val recommended = (0 until recommendedArray.length()).map { i ->
        val obj = recommendedArray.getJSONObject(i)
        // Recommended deals are keyed by the string 99 followed by the deal ID, read as an Int.
        // For example, deal 123 gives 99123. IDs of eight or more digits exceed the Int range and
        // make toInt() throw.
        DealJsonParser.fromJsonWithType((99.toString() + deal.dealId).toInt(), obj)
    }

    // Deleting before inserting drops rows no longer in the reply, so an empty array leaves this
    // deal with none.
    db.dealLocationDao().deleteById(deal.dealId)
    db.dealLocationDao().onItems(locations)

    db.dealOptionDao().deleteById(deal.dealId)
    db.dealOptionDao().onItems(options)

    db.dealChoicesDao().deleteById(deal.dealId)
    db.dealChoicesDao().onItems(choices)

    // An empty recommendation list keeps whatever was stored before under the 99-prefixed key.
    if (recommended.isNotEmpty()) {
        db.dealDao().deleteById((99.toString() + deal.dealId).toInt())
        db.dealDao().onItems(recommended)
    }

    db.dealDetailDao().deleteById(deal.dealId)
    db.dealDetailDao().onItem(deal)
    db.dealDao().setFavorite(deal.totalBought, deal.dealId)

    return deal

}
