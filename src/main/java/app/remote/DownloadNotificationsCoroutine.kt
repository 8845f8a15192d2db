/*
 * Fetches the notification list from the API service and returns it parsed, or throws. The request
 * is signed with a token that is derived from the current timestamp. That timestamp is read once,
 * so the TimeStamp parameter and the token inputs always match. A ResponseStatus of 1, or no
 * status at all, counts as success. Any other status raises a BaseException that carries the
 * ErrorMessages text.
 */
package app.remote

import app.auth.ApiClientFactory
import app.model.Notification
import app.util.getIntOrNull
import com.rennerel.metrodealandroid.base.BaseException
import logging.Logger2
import org.json.JSONException
import org.json.JSONObject

suspend fun downloadNotifications(): List<Notification?> {
    val apiService = ApiClientFactory.createApiService()
    val timestamp = System.currentTimeMillis()
    // Request token computed from the timestamp
    val token = TokenHasher.generateToken(timestamp.toString(), "timeStamp", timestamp.toString(), "TOKEN_SALT_PLACEHOLDER")
    val requestParams = mapOf(
        "TypeOfRequest" to "GetNotifications",
        "TimeStamp" to timestamp.toString(),
        "Token" to token
    )
    val responseBody = apiService.getNotifications(requestParams)
    val jsonString = responseBody.string()
    val json = JSONObject(jsonString)

    // When getIntOrNull yields null, the status is taken as 1, so a body without a usable
    // ResponseStatus is treated as a success.
    val responseStatus = getIntOrNull("ResponseStatus", json) ?: 1
    if (responseStatus == 1) {
        val notifications = mutableListOf<Notification>()
        val notificationsArray = json.getJSONArray("Notifications")
        if (notificationsArray != null) {
            // mapNotNull drops every entry that comes back null: JSON nulls and entries whose
            // parsing threw a JSONException. The rest keep the server's order; for example, three
            // entries with the second one null give two notifications.
            notifications.addAll(
                (0 until notificationsArray.length()).mapNotNull { index ->
                    try {
                        val item = notificationsArray.get(index)
                        if (notificationsArray.isNull(index)) {
                            // A JSON null entry is skipped
                            null
                        } else if (item != null) {
                            // Each element has to be a JSON object
                            item as JSONObject
                            notificationOf(item)
                        } else {
                            Notification(48)
                        }
                    } catch (e: JSONException) {
                        // A malformed entry is logged and skipped, so one bad item does not fail
                        // the whole download.
                        Logger2.getInstance().log(e)
                        null
                    }
                }
            )
        }
        return notifications
    }

    // Reached for any status other than 1; the ErrorMessages value is turned into text for the
    // exception message.
    throw BaseException(json.get("ErrorMessages")?.toString() ?: "")
}
