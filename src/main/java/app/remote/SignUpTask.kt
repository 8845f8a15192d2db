/*
 * Parses a sign-up response into login and authorization models, then stores the login as the
 * single saved user and as the current session login.
 */
package app.remote

import app.model.Authorization
import app.model.Authorization.AuthorizationParser
import app.model.CurrentLogin
import app.model.CurrentLogin.CurrentLoginParser
import app.thankyou.AppSession
import app.thankyou.DatabaseManager
import com.rennerel.metrodealandroid.base.BaseException
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import app.util.getFirstOrNull

object SignUpTask {

    fun parseSignUpResponse(body: ResponseBody): Pair<CurrentLogin, Authorization> {
        // OkHttp's string() reads the whole body and closes it, so the caller cannot read the body
        // again.
        val string = body.string()

        return try {
            val jsonObject = JSONObject(string)
            // Only a ResponseStatus of 1 counts as success; any other value throws BaseException
            // carrying the first ErrorMessages entry.
            when (jsonObject.getInt("ResponseStatus")) {
                1 -> {
                    val currentLogin = CurrentLoginParser.fromJson(jsonObject)
                    val authorization = AuthorizationParser.fromJson(jsonObject)

                    Pair(currentLogin, authorization)
                }
                else -> {
                    val jsonArray = jsonObject.getJSONArray("ErrorMessages")
                    val message = jsonArray.getFirstOrNull() as String
                    throw BaseException(message)
                }
            }
        } catch (e: JSONException) {
            // Malformed JSON, or a missing ResponseStatus or ErrorMessages key, ends up here as a
            // generic BaseException.
            throw BaseException("Could not get details from server. Try again later.")
        }
    }

    fun saveUser(login: CurrentLogin) {
        // Replaces every stored login with this one, then reads back the first row, so
        // AppSession.currentLogin reflects the database rather than the passed object.
        val database = DatabaseManager.database
            ?: throw IllegalStateException("Call DatabaseManager.initialize(context) first")
        database.loginDao().deleteAll()

        val database2 = DatabaseManager.database
            ?: throw IllegalStateException("Call DatabaseManager.initialize(context) first")
        database2.loginDao().insert(login)

        val database3 = DatabaseManager.database
            ?: throw IllegalStateException("Call DatabaseManager.initialize(context) first")
        AppSession.currentLogin = database3.loginDao().all.firstOrNull()
    }

}
