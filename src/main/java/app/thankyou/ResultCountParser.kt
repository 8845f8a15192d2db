package app.thankyou

import org.json.JSONObject

/** The total number of results a paged deal list reply reports (TotalCount; 0 when absent). */
object ResultCountParser {
    /**
     * optInt also gives 0 when TotalCount is present but not numeric.
     */
    fun getTotalCount(json: JSONObject): Int = json.optInt("TotalCount")
}
