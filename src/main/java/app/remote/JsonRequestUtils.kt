package app.remote

import logging.Logger2
import app.model.DragonPayType
import app.model.PaymentProcessor
import app.model.DragonPayProcessor
import org.json.JSONArray

/**
 * JSON parsing helpers and the SiteSettings request builder.
 */
object JsonRequestUtils {

    /** Parse an array of payment-method JSON objects. */
    fun parseDeals(deals: JSONArray, type: DragonPayType): ArrayList<PaymentProcessor> {
        val list = ArrayList<PaymentProcessor>()
        for (i in 0 until deals.length()) {
            try {
                val obj = deals.getJSONObject(i)
                list.add(DragonPayProcessor.DragonPayProcessorFactory.fromJson(obj, type))
            } catch (e: IllegalStateException) {
                Logger2.instance().log(e)
            }
        }
        return list
    }

    /** Parse a JSONArray into ArrayList<String> or null when the array is null. */
    fun parseStringList(arr: JSONArray?): ArrayList<String>? {
        // Null input stays null, but an empty array yields an empty list, so callers can tell the
        // two apart.
        if (arr == null) return null
        val list = ArrayList<String>()
        for (i in 0 until arr.length()) {
            // getString throws when an element is missing, so one bad entry fails the whole parse.
            list.add(arr.getString(i))
        }
        return list
    }

    /**
     * Build the SiteSettings request map:
     *   TypeOfRequest=SiteSettings + TimeStamp + Token, then optional DealID + SpecialID.
     */
    fun buildSiteSettingsParams(dealId: Long?, specialId: Long?): LinkedHashMap<String, String> {
        // The time must be set before getTokenText so the token matches the TimeStamp sent.
        DateUtil.time = System.currentTimeMillis()
        val ts = DateUtil.getTime().toString()
        val tk = DateUtil.getTokenText("timeStamp", "TOKEN_SALT")

        val params = LinkedHashMap<String, String>()
        params["TypeOfRequest"] = "SiteSettings"
        params["TimeStamp"] = ts
        params["Token"] = tk
        if (dealId != null) {
            // Only sent when a deal ID is given.
            params["DealID"] = dealId.toString()
        }
        // -1 is treated like null, so no SpecialID is sent. DealID has no such check, and -1 is
        // still sent.
        if (specialId != null && specialId != -1L) {
            params["SpecialID"] = specialId.toString()
        }
        return params
    }

}

/** The SiteSettings request, for callers that name it without JsonRequestUtils. */
fun buildSiteSettingsParams(dealId: Long?, specialId: Long?): LinkedHashMap<String, String> =
    JsonRequestUtils.buildSiteSettingsParams(dealId, specialId)
