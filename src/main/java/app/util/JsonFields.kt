package app.util

import org.json.JSONObject

/**
 * The (key, json) forms the parsers call: a key that is absent or of another type gives null,
 * where optInt/optString would give 0 or "".
 */
fun getIntOrNull(key: String, json: JSONObject): Int? = json.getIntOrNull(key)

/**
 * Mapped rows keep null for absent fields instead of an empty string.
 */
fun getStringOrNull(key: String, json: JSONObject): String? = json.getStringOrNull(key)

fun getLongOrNull(key: String, json: JSONObject): Long? = json.getLongOrNull(key)
