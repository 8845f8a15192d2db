/*
 * Keeps per-event restriction rules read from the app's settings JSON and answers which
 * restriction type applies to an event parameter. Both methods return early while CrashGuard
 * reports this object as crashing. Both also pass any non-Exception Throwable to
 * CrashGuard.handleThrowable.
 */
package app.events.restrictive

import android.util.Log
import app.clicks.ContextHolder
import app.clicks.SettingsFlags
import java.util.concurrent.CopyOnWriteArraySet
import org.json.JSONObject
import safety.CrashGuard
import v4.AppInfo

object RestrictiveEventFilter {
    var ENABLED = false
    val TAG = RestrictiveEventFilter::class.java.canonicalName

    val rules: MutableList<RestrictiveRule> = ArrayList()
    val processEventNames: MutableSet<String> = CopyOnWriteArraySet()

    class RestrictiveRule(var eventName: String, var restrictiveParams: Map<String, String>)

    fun getMatchedRuleType(eventName: String?, paramName: String?): String? {
        if (CrashGuard.isObjectCrashing(this)) {
            return null
        }
        try {
            try {
                // Scans a snapshot of rules. The first rule matching eventName whose params
                // contain paramName wins. For example, rule purchase {email: R1} gives "R1" for
                // (purchase, email), and null for (purchase, phone) or a null eventName.
                for (ruleObject: Any? in ArrayList(rules)) {
                    if (ruleObject is RestrictiveRule) {
                        val r = ruleObject
                        if (eventName != r.eventName) {
                            continue
                        }
                        for (paramNameEntry: Any? in r.restrictiveParams.keys) {
                            if (paramNameEntry is String) {
                                val rParamName = paramNameEntry
                                if (paramName == rParamName) {
                                    return r.restrictiveParams[rParamName]
                                }
                            }
                        }
                        continue
                    }
                    continue
                }
            } catch (e: Exception) {
                Log.w(TAG, "getMatchedRuleType failed", e)
            }
            return null
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(this, e)
            return null
        }
    }

    fun loadRestrictiveRules() {
        if (CrashGuard.isObjectCrashing(this)) {
            return
        }
        try {
            // Missing settings or empty raw JSON leave the earlier rules in place, since the clear
            // calls come later.
            val settings = ContextHolder.getAppSettings(AppInfo.getAppId(), false) ?: return
            val settingRawJSON = settings.rawJson.orEmpty()
            if (settingRawJSON.isNullOrEmpty()) {
                return
            }
            val settingsJson = JSONObject(settingRawJSON)
            rules.clear()
            processEventNames.clear()
            // Each top-level key is an event name. Only rules with a restrictive_param object join
            // rules, while any process_event_name key adds the name to processEventNames. A value
            // that is not an object throws, which stops the loop and keeps the entries read so
            // far.
            for (eventName: Any? in settingsJson.keys()) {
                val ruleJsonObject = settingsJson.getJSONObject(eventName.toString())
                if (ruleJsonObject == null) continue
                val paramsJsonObject = ruleJsonObject.optJSONObject("restrictive_param")
                val rule = RestrictiveRule(eventName.toString(), HashMap())
                if (paramsJsonObject != null) {
                    rule.restrictiveParams = SettingsFlags.jsonToMap(paramsJsonObject)
                    rules.add(rule)
                }
                if (ruleJsonObject.has("process_event_name")) {
                    processEventNames.add(rule.eventName)
                }
            }
        } catch (e: Exception) {
            // do nothing
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(this, e)
        }
    }
}
