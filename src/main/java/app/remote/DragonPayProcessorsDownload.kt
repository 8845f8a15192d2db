/*
 * Requests the DragonPayProcessors list with a timestamp-derived token. It parses the online,
 * otc_bank and otc_nonbank arrays into processors tagged ONLINE, OVER_THE_COUNTER and
 * PAYMENT_CENTER. It then replaces all stored processors with them and returns them as online,
 * bank, nonBank.
 */
package app.remote

import app.model.DragonPayType
import org.json.JSONObject
import java.util.Calendar

suspend fun downloadDragonPayProcessors(): Triple<List<*>, List<*>, List<*>> {
    val postApi = RequestBuilderFactory.createPostApi()
    val ts = Calendar.getInstance().time.time
    val token = TokenGenerator.generate(ts.toString(), "TOKEN_SALT_PLACEHOLDER")
    val headers = mutableMapOf(
        "TypeOfRequest" to "DragonPayProcessors",
        "TimeStamp" to ts.toString(),
        "Token" to token
    )
    postApi.headers = headers

    val response = postApi.loadSettings().await() as JSONObject

    val json = response.getJSONObject("DragonPayProcessor")
    val otcNonBankArray = json.optJSONArray("otc_nonbank")
    val otcBankArray = json.optJSONArray("otc_bank")
    val onlineArray = json.optJSONArray("online")

    val online = JsonRequestUtils.parseDeals(onlineArray, DragonPayType.ONLINE)
    val bank = JsonRequestUtils.parseDeals(otcBankArray, DragonPayType.OVER_THE_COUNTER)
    val nonBank = JsonRequestUtils.parseDeals(otcNonBankArray, DragonPayType.PAYMENT_CENTER)

    // The table is cleared only after fetching and parsing, so an exception before this point
    // leaves the stored processors untouched.
    db.dragonPayProcessorDao().deleteAll()
    db.dragonPayProcessorDao().onItems(online)
    db.dragonPayProcessorDao().onItems(nonBank)
    db.dragonPayProcessorDao().onItems(bank)

    return Triple(online, bank, nonBank)
}
