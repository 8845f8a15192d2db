/*
 * Fetches the list of popups with a token-signed request and maps each JSON entry onto a Popup. An
 * error status becomes a BaseException.
 */
package app.remote

import app.model.Popup
import app.util.decodeToPlainText
import app.util.getFirstOrNull
import app.util.sha256
import com.rennerel.metrodealandroid.base.BaseException
import java.util.LinkedHashMap
import org.json.JSONObject

object GetPopupsTask {
    suspend fun downloadPopups(): List<Popup>? {
        val builder = RequestBuilderFactory.create(Unit)
        val timestamp = System.currentTimeMillis().toString()
        val token = sha256("${timestamp}YOUR_TOKEN_SALT")
        
        val params = LinkedHashMap<String, String>()
        params["TypeOfRequest"] = "GetPopups"
        params["TimeStamp"] = timestamp
        params["Token"] = token
        builder.headers = params

        val jsonObject = builder.loadSettings().await() as JSONObject
        // A missing ResponseStatus counts as success because the default is 1; any other value
        // throws with the first entry of ErrorMessages.
        if (jsonObject.optInt("ResponseStatus", 1) != 1) {
            throw BaseException(jsonObject.getJSONArray("ErrorMessages").getFirstOrNull() as String)
        }

        // Returns null when the Popups array is absent, unlike an empty list, which comes back
        // when the array exists but is empty.
        val jsonArray = jsonObject.optJSONArray("Popups") ?: return null
        val popups = ArrayList<Popup>()
        for (i in 0 until jsonArray.length()) {
            val objPopup = jsonArray.getJSONObject(i)
            val popup = Popup()
            popup.url = objPopup.optString("Url")
            popup.image = objPopup.optString("Image")
            popup.countdown = objPopup.optInt("Countdown")
            // Custom is true only for the value 1.
            popup.custom = (objPopup.optInt("Custom") == 1)
            popup.alt = decodeToPlainText(objPopup.optString("Alt"))
            popups.add(popup)
        }
        return popups
    }
}
