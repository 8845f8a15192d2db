/*
 * Helpers for saving edited account data. accountMap builds the ordered request fields plus a
 * timestamp token, checkJsonResponse turns a ResponseStatus other than 1 into a BaseException, and
 * putAccount replaces the stored account and reloads the session from the database. AccountStore
 * exposes two of these helpers under other names. DatabaseManager.initialize must run before
 * putAccount, or checkNotNull throws IllegalStateException.
 */
package app.remote

import com.rennerel.metrodealandroid.base.BaseException
import app.thankyou.DatabaseManager
import app.thankyou.AppSession
import app.model.CurrentLogin
import app.util.md5Hex
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import java.util.Calendar

// Replaces the stored account and refreshes the session from the database
fun putAccount(account: CurrentLogin) {
    checkNotNull(DatabaseManager.db) { "Call DatabaseManager.initialize(context) first" }
        .accountDao().deleteAll()
    checkNotNull(DatabaseManager.db) { "Call DatabaseManager.initialize(context) first" }
        .accountDao().insert(account)
    // The session is read back after the insert, so it holds the stored row, or null if the table
    // ends up empty.
    AppSession.session = checkNotNull(DatabaseManager.db) { "Call DatabaseManager.initialize(context) first" }
        .accountDao().getAll().firstOrNull()
}

fun accountMap(account: CurrentLogin): LinkedHashMap<String, String?> =
    LinkedHashMap<String, String?>().apply {
        put("Firstname", account.firstname)
        put("Lastname", account.lastname)
        put("DateOfBirth", account.birthdate)
        put("Gender", account.gender)
        put("StreetAddress", account.streetAddress)
        put("City", account.city)
        put("State", account.state)
        put("ZipCode", account.zipCode)
        put("Country", account.country.toString())
        put("PhoneNumber", account.mobile)
        // The token hashes this same timestamp, which is also sent as TimeStamp.
        val time = Calendar.getInstance().time.time
        val token = (time.toString() + "YOUR_TOKEN_SALT").md5Hex()
        put("TypeOfRequest", "EditUserInfo")
        put("TimeStamp", time.toString())
        put("Token", token)
    }

@Throws(BaseException::class, JSONException::class)
fun checkJsonResponse(body: ResponseBody) {
    // body.string() consumes the response body, so it can be read only once.
    val json = JSONObject(body.string())
    if (json.getInt("ResponseStatus") !=
        1
    ) throw BaseException(
        json.get("ErrorMessages")?.toString() ?: ""
    )
}

/** The names SaveEditedUserTask calls these helpers by. */
object AccountStore {
    fun checkResponseStatus(body: ResponseBody) = checkJsonResponse(body)
    fun replaceStoredAccount(account: CurrentLogin) = putAccount(account)
}
