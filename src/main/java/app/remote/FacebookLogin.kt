/*
 * Runs a Facebook login that asks for public_profile and email and turns the signed-in account's
 * profile into a GraphRequestResult. registerCallback links the login request code of a lazily
 * created CallbackManagerImpl to a login callback. On success that callback sends an asynchronous
 * Graph "me" request, and the parsed JSON reaches resultCallback; errors and cancellation reach it
 * with a null result. launchLogin uses the same callbackManager, so registerCallback and
 * resultCallback should be set before the login completes.
 */
package app.remote

import android.os.Bundle
import app.thankyou.DateParser
import androidx.appcompat.app.AppCompatActivity
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.rennerel.metrodealandroid.base.ActionCancelled
import org.json.JSONObject

class FacebookLogin {

    /**
     * Every field defaults to an empty string, so absent profile values appear as "" rather than
     * null.
     */
    data class GraphRequestResult(
        val email: String = "",
        val gender: String = "",
        val birthDate: String = "",
        val lastName: String = "",
        val firstName: String = "",
        val facebookId: String = "",
        val imageUrl: String = ""
    ) {

        object GraphRequestResultParser {

            fun parse(json: JSONObject): GraphRequestResult {
                val email = json.optString("email")
                val gender = json.optString("gender")
                val birthday = json.optString("birthday")
                // Only values longer than eight characters are converted from MM/dd/yyyy to
                // yyyy-MM-dd, e.g. "04/15/1990" becomes "1990-04-15"; shorter or missing values
                // become "".
                val birthday2 = if (birthday.length > 8) {
                    DateParser.format("yyyy-MM-dd", DateParser.parse("MM/dd/yyyy",birthday))
                } else {
                    ""
                }

                // Unlike the opt lookups, getString throws a JSONException when last_name,
                // first_name or id is missing, so parse fails rather than returning a partial
                // result.
                val lastName = json.getString("last_name")
                val firstName = json.getString("first_name")
                val id = json.getString("id")
                val profilePicUrl = json.optJSONObject("picture")?.optJSONObject("data")?.optString("url").orEmpty()

                return GraphRequestResult(email, gender, birthday2, lastName, firstName, id, profilePicUrl)
            }

        }

    }

    private val callbackManager: CallbackManager by lazy {
        CallbackManagerImpl()
    }
    /**
     * Parsed JSON goes to resultCallback as a success; otherwise the request error's exception,
     * which may itself be null, is passed with a null result.
     */
    private val activityResultHandler = GraphRequest.GraphJSONObjectCallback { json, response ->
        if (json != null) {
            resultCallback?.invoke(GraphRequestResult.GraphRequestResultParser.parse(json), null)
        } else {
            resultCallback?.invoke(null, response?.error?.exception)
        }
    }

    /**
     * The result is non-null only on Graph success; while this is null, every outcome is dropped.
     */
    var resultCallback: ((result: GraphRequestResult?, exception: Exception?) -> Unit)? = null

    fun registerCallback() {
        val loginManager = LoginManager.getInstance()
        val callback: FacebookCallback<LoginResult> = object : FacebookCallback<LoginResult> {

            override fun onSuccess(result: LoginResult) {
                val accessToken = AccessToken.getCurrentAccessToken()
                // Login success is not reported by itself: the current access token fetches the
                // fields below, and resultCallback fires only when that request returns.
                val request: GraphRequest = GraphRequest.newMeRequest(
                    accessToken, activityResultHandler)
                val parameters = Bundle()
                parameters.putString(
                    "fields",
                    "email,name,first_name,last_name,picture.type(large)"
                )
                request.parameters = parameters
                request.executeAsync()
            }

            override fun onError(error: FacebookException) {
                resultCallback?.invoke(null, error)
            }

            override fun onCancel() {
                resultCallback?.invoke(null, ActionCancelled())
            }
        }
        if (callbackManager is CallbackManagerImpl) {
            (callbackManager as CallbackManagerImpl).registerCallback(
                CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode(),
                CallbackManagerImpl.Callback { resultCode, data ->
                    loginManager.onActivityResult(resultCode, data, callback)
                })
        } else {
            throw FacebookException("Unexpected CallbackManager, please use the provided Factory.")
        }
    }

    fun launchLogin(activity: AppCompatActivity) {
        val loginManager = LoginManager.getInstance()
        loginManager.logInWithReadPermissions(activity, callbackManager, readPermissions)
    }

    companion object {
        private val readPermissions = listOf("public_profile", "email")
    }

}
