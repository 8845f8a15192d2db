/*
 * Authenticates a user against the backend with Google, Facebook or email-and-password data. Each
 * login flavor first builds an ordered parameter map with an anonymous analytics ID, a request
 * type, a millisecond timestamp and a token hashed from that timestamp. The Google and Facebook
 * flows then post the map through the API service on GlobalScope and parse the response into a
 * user and an authorization. They replace the cached user in the database and save the tokens.
 * Callers get null on success or an exception through the callback, and the database must be
 * initialized before any response is handled.
 */
package app.remote

import com.segment.analytics.Analytics
import app.data.AuthSessionStore
import app.model.Authorization
import app.model.CurrentLogin
import app.thankyou.AppSession
import app.thankyou.DatabaseManager
import app.auth.ApiClientFactory
import app.util.getFirstOrNull
import app.util.md5Hex
import app.util.onResult
import app.util.sha256Hex
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.rennerel.metrodealandroid.base.BaseException
import com.rennerel.metrodealandroid.base.InvalidFacebookId
import com.rennerel.metrodealandroid.base.InvalidGoogleId
import com.rennerel.metrodealandroid.base.LoginError
import com.rennerel.metrodealandroid.base.NoNetwork
import app.location.SharedConfig
import app.remote.FacebookLogin.GraphRequestResult as FacebookGraphResult
import app.remote.SignUpForm as LoginCredentials
import app.remote.LoginResultCallback
import java.net.ConnectException
import java.net.UnknownHostException
import java.util.Calendar
import kotlin.Pair
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import logging.Logger2
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject

object LoginTask {
    object GoogleLoginParams {

        /**
         * Builds the params for a backend authentication using data obtained from google
         * @param googleAccount the result after successful signing with google
         * @return a map where the keys are correspond to the names required by the backend
         */
        fun buildGoogleLoginParams(googleAccount: GoogleSignInAccount): LinkedHashMap<String, String> {
            return LinkedHashMap<String, String>().apply {
                googleAccount.id.run {
                    // A null or blank id stops the build with IllegalStateException, which
                    // googleLogin passes to the callback without making any network call.
                    if (isNullOrBlank()) {
                        throw IllegalStateException("Invalid google id")
                    } else {
                        this@apply["GoogleID"] = this
                    }
                }
                // The anonymous ID comes from the analytics instance bound to the tracker's
                // context, so SharedConfig.tracker must be set up before this runs.
                this@apply["AnonymousID"] = Analytics.getInstance(SharedConfig.tracker.context).anonymousId;
                // Epoch milliseconds are read once, and the same value feeds both the token and
                // the TimeStamp field, so the two describe one moment.
                val date = Calendar.getInstance().time.time;

                val token = TokenHasher.generateToken(date.toString(), "timeStamp", date.toString(), "TOKEN_SALT_PLACEHOLDER")
                // Email must be non-null here; a null email throws NullPointerException.
                this@apply["Email"] = googleAccount.email!!
                // Missing names are sent as a single space rather than left out, so both keys are
                // always present.
                this@apply["Firstname"] = googleAccount.givenName ?: " "
                this@apply["Lastname"] = googleAccount.familyName ?: " "
                this@apply["TypeOfRequest"] = "GoogleLogin"
                this@apply["DevicePlatform"] = "4";
                this@apply["TimeStamp"] = date.toString();
                this@apply["Token"] = token;
            }
        }

        /**
         * Authenticates to the backend using google account data
         * @param googleAccount the result after successful signing with google
         * @param callback a callback to notify the caller the task is finished (either successful or not)
         */
        fun googleLogin(googleAccount: GoogleSignInAccount, session: AuthSessionStore,
                        callback: LoginResultCallback) {

            // The locale is checked first; if it is null or blank, the callback gets
            // IllegalStateException and no request is built or sent.
            if (session.locale.isNullOrBlank()) {
                callback(IllegalStateException("Locale is not defined"));
                return;
            }

            val requestParams: Map<String, String>

            // Only an IllegalStateException from the builder is reported through the callback, and
            // the function then returns without starting the request.
            try {
                requestParams = buildGoogleLoginParams(googleAccount)
            } catch (ex: IllegalStateException) {
                callback(ex)
                return
            }

            // The block evaluates to null on success or to the exception to report, and onResult
            // hands that value to the callback.
            GlobalScope.async {
                val apiService = ApiClientFactory.createApiService()
                val exception = try {
                    val response = apiService.authenticate(requestParams)
                    // A ResponseStatus other than 1 throws here, so nothing is cached or saved for
                    // a failed login.
                    val (user, auth) = parseGoogleLoginResponse(response)

                    // The cached user is replaced before the tokens are saved. If the database is
                    // not initialized, this throws, the tokens are not saved, and the final catch
                    // reports a LoginError with that message.
                    LoginTask.replaceCachedUser(user)
                    session.saveTokens(auth)
                    // A null photo URL is stored as the text "null", because toString is called on
                    // the nullable value.
                    SharedConfig.session.imageUrl = googleAccount.photoUrl.toString()
                    null
                } catch (e: UnknownHostException) {
                    Logger2.getInstance().logError(e)
                    LoginError(e.message ?: "Can't access server")
                } catch (e: ConnectException) {
                    Logger2.getInstance().logError(e)
                    // A refused connection becomes NoNetwork with a fixed message, while an
                    // unknown host keeps its own message inside a LoginError.
                    NoNetwork("Can't access server")
                } catch (e: BaseException) {
                    Logger2.getInstance().logError(e)
                    // BaseException instances, such as the one the parse method throws for a
                    // failed status, reach the callback unchanged.
                    e
                } catch (e: Exception) {
                    Logger2.getInstance().logError(e)
                    LoginError(e.message ?: "Can't access server")
                }
                exception
            }.onResult { exception -> callback(exception) }
        }
    }

    object FacebookLoginParams {

        fun buildFacebookLoginParams(graphResult: FacebookGraphResult): LinkedHashMap<String, String> {
            val requestParams = LinkedHashMap<String, String>()
            // A null or blank Facebook id throws IllegalStateException, which facebookLogin
            // reports through the callback.
            graphResult.facebookId.run {
                if (isNullOrBlank()) {
                    throw IllegalStateException("Invalid facebook id")
                }
                requestParams["FacebookID"] = graphResult.facebookId
            }
            requestParams["AnonymousID"] = Analytics.getInstance(SharedConfig.tracker.context).anonymousId;
            val date = Calendar.getInstance().time.time;

            val requestToken = TokenHasher.generateToken(date.toString(), "timeStamp", date.toString(), "TOKEN_SALT_PLACEHOLDER");
            // Unlike the Google map, Email is added only when it is present and non-blank;
            // otherwise the key is left out.
            if (!graphResult.email.isNullOrBlank()) {
                requestParams["Email"] = graphResult.email
            }
            requestParams["TypeOfRequest"] = "FacebookLogin"
            requestParams["DevicePlatform"] = "4"
            requestParams["TimeStamp"] = date.toString()
            requestParams["Token"] = requestToken

            return requestParams
        }

        fun facebookLogin(graphResult: FacebookGraphResult, session: AuthSessionStore,
                            callback: LoginResultCallback) {

            val requestParams: Map<String, String>

            // Same locale rule as googleLogin: a null or blank locale ends the call with an error
            // before any parameters are built.
            if (session.locale.isNullOrBlank()) {

                callback(IllegalStateException("Locale is not defined"));
                return;
            }

            try {
                requestParams = buildFacebookLoginParams(graphResult)
            } catch (ex: IllegalStateException) {
                callback(ex)
                return
            }

            // Follows the same request, caching and error mapping as the Google flow; only the
            // response parser and the image URL source differ.
            GlobalScope.async {
                val apiService = ApiClientFactory.createApiService()
                val exception = try {
                    val response = apiService.authenticate(requestParams)
                    val (user, auth) = parseFacebookLoginResponse(response)

                    LoginTask.replaceCachedUser(user)
                    session.saveTokens(auth)
                    SharedConfig.session.imageUrl = graphResult.imageUrl
                    null
                } catch (e: UnknownHostException) {
                    Logger2.getInstance().logError(e)
                    LoginError(e.message ?: "Can't access server")
                } catch (e: ConnectException) {
                    Logger2.getInstance().logError(e)
                    NoNetwork("Can't access server")
                } catch (e: BaseException) {
                    Logger2.getInstance().logError(e)
                    e
                } catch (e: Exception) {
                    Logger2.getInstance().logError(e)
                    LoginError(e.message ?: "Can't access server")
                }
                exception
            }.onResult { exception -> callback(exception) }
        }
    }

    object NormalLoginParams {

        /**
         * Unlike the Google and Facebook objects, this one only builds the map and sends nothing
         * itself.
         */
        fun buildNormalLoginParams(model: LoginCredentials): LinkedHashMap<String, String> {
            return LinkedHashMap<String, String>().apply {

                model.email.run {
                    // A null or blank email, and then a null or blank password, throws
                    // IllegalStateException before the timestamp or any later field is written.
                    if (isNullOrBlank()) {
                        throw IllegalStateException("Email on request is empty")
                    }
                    this@apply["Email"] = model.email
                }

                model.password.run {
                    if (isNullOrBlank()) {
                        throw IllegalStateException("Password on request is empty")
                    }
                    // The password is sent as md5Hex of it, one space, then its sha256Hex; the
                    // plain password itself is not put in the map.
                    this@apply["Password"] = md5Hex(model.password) + ' ' + model.password.sha256Hex()
                }
                val date = Calendar.getInstance().time.time;
                val token = TokenHasher.generateToken(date.toString(), "timeStamp", date.toString(), "TOKEN_SALT_PLACEHOLDER")
                this@apply["AnonymousID"] = Analytics.getInstance(SharedConfig.tracker.context).anonymousId;
                this@apply["TypeOfRequest"] = "NormalLogin"
                this@apply["DevicePlatform"] = "4"
                this@apply["TimeStamp"] = date.toString();
                this@apply["Token"] = token;
            }
        }
    }


    /**
     * Reads the body once as a string. A ResponseStatus of 1 yields the parsed user and
     * authorization; any other status throws, using the first entry of ErrorMessages.
     */
    fun parseFacebookLoginResponse(body: ResponseBody): Pair<CurrentLogin, Authorization> {
        val data = body.string()
        try {
            with(JSONObject(data)) {
                if (getInt("ResponseStatus") == 1) {
                    val login = CurrentLogin.CurrentLoginParser.fromJson(this)
                    val auth = Authorization.AuthorizationParser.fromJson(this)
                    return Pair(login, auth)
                } else {
                    val errors = getJSONArray("ErrorMessages")
                    // A missing or non-string first error becomes an empty message, which then
                    // falls through to a plain BaseException.
                    val message = (getFirstOrNull(errors) as? String) ?: ""
                    // Only the exact text "Invalid FB id" maps to InvalidFacebookId; any other
                    // message, including one with different casing, becomes BaseException.
                    if (message == "Invalid FB id") {
                        throw InvalidFacebookId(message)
                    } else {
                        throw BaseException(message)
                    }
                }
            }


        } catch (e1: JSONException) {
            // Malformed JSON, a missing ResponseStatus or a missing ErrorMessages array all end
            // here as one fixed BaseException, while the exceptions thrown above pass through
            // unchanged.
            throw BaseException("Could not get details from server. Try again later.")
        }

    }

    /**
     * Same structure as the Facebook parser; only the error text that selects the specific
     * exception differs.
     */
    fun parseGoogleLoginResponse(body: ResponseBody): Pair<CurrentLogin, Authorization> {
        val data = body.string()
        try {
            with(JSONObject(data)) {
                if (getInt("ResponseStatus") == 1) {
                    val login = CurrentLogin.CurrentLoginParser.fromJson(this)
                    val auth = Authorization.AuthorizationParser.fromJson(this)
                    return Pair(login, auth)
                } else {
                    val errors = getJSONArray("ErrorMessages")
                    val message = (getFirstOrNull(errors) as? String) ?: ""
                    // Only the exact text "Unable to process your request." maps to
                    // InvalidGoogleId; every other message becomes BaseException.
                    if (message == "Unable to process your request.") {
                        throw InvalidGoogleId(message)
                    } else {
                        throw BaseException(message)
                    }
                }
            }

        } catch (e1: JSONException) {
            throw BaseException("Could not get details from server. Try again later.")
        }
    }

    /**
     * Clears the user table, inserts the new user, then reloads AppSession.currentLogin from the
     * first stored row, so the session matches what the database holds after the insert.
     */
    fun replaceCachedUser(user: CurrentLogin) {
        // Each step throws IllegalStateException if DatabaseManager.database is null, so nothing
        // is cleared unless the database exists.
        DatabaseManager.database?.userDao()?.clear() ?: throw IllegalStateException("Call DatabaseManager.initialize(context) first")
        DatabaseManager.database?.userDao()?.insert(user) ?: throw IllegalStateException("Call DatabaseManager.initialize(context) first")
        // firstOrNull leaves currentLogin null if the table has no rows after the insert.
        AppSession.currentLogin = (DatabaseManager.database ?: throw IllegalStateException("Call DatabaseManager.initialize(context) first")).userDao().all.firstOrNull()
    }
}
