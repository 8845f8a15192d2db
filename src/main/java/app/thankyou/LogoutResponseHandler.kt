package app.thankyou

import app.auth.PostApi
import org.json.JSONObject

/** Reads the server's reply to a logout: a ResponseStatus other than 1 throws its error message. */
object LogoutResponseHandler {
    /**
     * A new PostApi is made on each call and used only for its status check.
     */
    fun handle(jsonObject: JSONObject) = PostApi().checkResponseStatus(jsonObject)
}
