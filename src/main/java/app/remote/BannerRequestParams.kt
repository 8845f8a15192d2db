package app.remote

import java.util.Date

/**
 * Helper object for building banner API request parameters.
 */
object BannerRequestParams {

    /**
     * Build the parameter map for the GetBanners request.
     *
     * @param categoryId optional category ID to include
     * @return request parameter map
     */
    fun buildParams(categoryId: Int? = null): LinkedHashMap<String, String> {
        // The same millisecond value is sent as TimeStamp and also hashed into Token, so both must
        // come from this single reading.
        val timeStamp = Date().time
        val token = calculateToken("$timeStamp", "TOKEN_SALT_PLACEHOLDER")
        // LinkedHashMap keeps insertion order, so parameters are emitted in this order, with
        // CategoryId last.
        val params = linkedMapOf(
            "TypeOfRequest" to "GetBanners",
            "TimeStamp" to timeStamp.toString(),
            "Token" to token
        )
        if (categoryId != null) {
            params["CategoryId"] = categoryId.toString()
        }
        return params
    }
}

/** The GetBanners request of one category. */
fun buildBannerParams(categoryId: Int?): LinkedHashMap<String, String> = BannerRequestParams.buildParams(categoryId)
