package app.clicks

import org.json.JSONObject

/**
 * Event settings: whether event logging is restricted on this install, and the JSON-to-map
 * reading of restriction rules.
 */
object SettingsFlags {

    /** Set when event logging must be held back; EventGate lets no event through while it is. */
    @JvmStatic
    var restricted: Boolean = false

    /**
     * Java callers read the flag through this method, and it always matches restricted.
     */
    @JvmStatic
    fun isRestricted(): Boolean = restricted

    /** Each key of the object with its value as a string. */
    @JvmStatic
    fun jsonToMap(json: JSONObject): Map<String, String> {
        val map = HashMap<String, String>()
        val keys = json.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            // getString turns values that are not strings, such as numbers, into their text form.
            map[key] = json.getString(key)
        }
        return map
    }
}
