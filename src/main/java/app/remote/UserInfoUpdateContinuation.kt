/*
 * Fetches the signed-in user's details from the server, merges them into the session's current
 * login and saves that login through the user DAO. The text fields keep their cached values when
 * the response lacks the matching key.
 */
package app.remote

import app.model.CurrentLogin as CurrentUser
import app.thankyou.AppSession
import app.thankyou.DatabaseManager
import app.util.blankIfNullLiteral
import app.util.decodeToPlainText
import app.util.getIntOrNull
import org.json.JSONObject

suspend fun updateCurrentUser() {
    val postApi = RequestBuilderFactory.create(Unit)
    val timestamp = System.currentTimeMillis()
    // The request token is a hash of the timestamp and the shared API salt
    val tokenString = "${timestamp}API_TOKEN_SALT"
    postApi.headers = linkedMapOf(
            "TypeOfRequest" to "GetUserInfo"
            , "TimeStamp" to timestamp.toString()
            , "Token" to "${tokenString.toMD5()}"
    )
    postApi.loadSettings().await().run {
        // Without a current login, the response is ignored and nothing is saved.
        val currentUser: CurrentUser = AppSession.currentLogin ?: return@run
        with(this as JSONObject) {
            currentUser.apply {
                // optString with a null fallback returns null for an absent key, so the elvis
                // keeps the cached value; present values are decoded before use.
                firstname = optString("Firstname", null)?.decodeToPlainText() ?: currentUser.firstname
                lastname = optString("Lastname", null)?.decodeToPlainText() ?: currentUser.lastname
                city = optString("City", null)?.decodeToPlainText()?.blankIfNullLiteral() ?: currentUser.city
                streetAddress = optString("StreetAddress", null)?.decodeToPlainText()?.blankIfNullLiteral() ?: currentUser.streetAddress
                state = optString("State", null)?.decodeToPlainText()?.blankIfNullLiteral() ?: currentUser.state
                birthdate = optString("Birthdate", null)?.blankIfNullLiteral() ?: currentUser.birthdate
                // Country has no cached fallback and always takes what getIntOrNull returns for
                // this response.
                country = getIntOrNull("Country", this@with)
                email = optString("Email", null) ?: currentUser.email
                gender = optString("Gender", null) ?: currentUser.gender
                mobile = optString("PhoneNumber", null) ?: currentUser.mobile
                zipCode = optString("ZipCode", null) ?: currentUser.zipCode
            }
        }
        DatabaseManager.database.userDao().insert(currentUser)
    }
}
