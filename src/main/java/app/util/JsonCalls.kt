package app.util

import org.json.JSONArray
import org.json.JSONObject

/* The JSON helpers of Extensions.kt in the argument form some callers use. */

fun getFirstOrNull(array: JSONArray): Any? = array.getFirstOrNull()

/**
 * This gives the same result as the extension, with the key and object passed as arguments.
 */
fun getJsonArrayOrNull(key: String, json: JSONObject): JSONArray? = json.getJsonArrayOrNull(key)

