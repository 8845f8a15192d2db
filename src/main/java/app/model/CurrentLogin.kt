/*
 * Holds one signed-in user's profile and session values, with a nested parser that fills them from
 * a JSON object. Derived properties build a display name from the first and last names and check
 * whether the address and contact data are complete. The parser needs the UserID, UserLogId and
 * DateTime keys to be present. Most other keys fall back to empty or default values when absent.
 */
package app.model

import app.util.blankIfNullLiteral
import app.util.decodeToPlainText
import app.util.getIntOrNull
import org.json.JSONObject

data class CurrentLogin(
    var userID: Int? = null,
    @JvmField
    var birthdate: String = "",
    @JvmField
    var city: String = "",
    @JvmField
    var cookie: String = "",
    @JvmField
    var country: Int? = null,
    @JvmField
    var dateTime: String = "",
    @JvmField
    var email: String = "",
    @JvmField
    var firstname: String = "",
    @JvmField
    var gender: String = "",
    @JvmField
    var lastname: String = "",
    @JvmField
    var loginStatus: String = "",
    @JvmField
    var mobile: String = "",
    @JvmField
    var state: String = "",
    @JvmField
    var streetAddress: String = "",
    @JvmField
    var timeStamp: String = "",
    @JvmField
    var token: String = "",
    @JvmField
    var userLogId: Int? = null,
    @JvmField
    var zipCode: String = "",
    @JvmField
    var minTotalAllowed: Int? = null,
    @JvmField
    var refer: Int? = null,
    @JvmField
    var isNewSignUp: Boolean = false,
    @JvmField
    var signupDate: String = ""
) {
    // The user id under the name that most readers use.
    val userId: Int? get() = userID

    /**
     * The space is always inserted, so blank names still give a non-empty result; for example
     * firstname "Ana" with an empty lastname gives "Ana ".
     */
    val fullName: String get() = "$firstname $lastname"

    val name: String get() = fullName

    /**
     * Only street, city, country and mobile count here; state and zipCode may be blank and the
     * profile still counts as complete.
     */
    val isComplete: Boolean
        get() = streetAddress.isNotBlank() && city.isNotBlank() && country != null && mobile.isNotBlank()
    object CurrentLoginParser {
        fun fromJson(json: JSONObject): CurrentLogin {
            return CurrentLogin().apply {
                // getInt and getString throw JSONException when UserID, UserLogId or DateTime is
                // missing, so the whole parse fails instead of leaving these null.
                userID        = json.getInt("UserID")
                userLogId     = json.getInt("UserLogId")
                dateTime      = json.getString("DateTime")
                country       = json.getIntOrNull("Country")
                firstname     = json.optString("Firstname")
                lastname      = json.optString("Lastname")

                birthdate     = json.optString("Birthdate").blankIfNullLiteral()
                // Decoding runs before blankIfNullLiteral, so the null-literal check sees the
                // decoded text.
                streetAddress = json.optString("StreetAddress").decodeToPlainText().blankIfNullLiteral()
                city          = json.optString("City").decodeToPlainText().blankIfNullLiteral()
                state         = json.optString("State").decodeToPlainText().blankIfNullLiteral()

                zipCode  = json.optString("ZipCode")
                mobile   = json.optString("Mobile").blankIfNullLiteral()
                gender   = json.optString("Gender")
                email    = json.optString("Email")
                cookie   = json.optString("Cookie")

                // refer becomes 1 when the key is absent, and minTotalAllowed becomes 0, so
                // neither is null after parsing even though both fields allow null.
                refer           = json.optInt("refer", 1)
                minTotalAllowed = json.optInt("minTotalAllowed")
                token           = json.optString("Token")
                timeStamp       = json.optString("TimeStamp")

                isNewSignUp = json.optBoolean("IsNewSignUp", false)
                signupDate  = json.optString("signup_date")
            }
        }
    }


}
