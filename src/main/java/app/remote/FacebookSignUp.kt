/*
 * Builds the form fields for a Facebook-based registration from a Graph result, sends them on a
 * coroutine and reports the result through a callback. facebookSignUp checks the stored locale,
 * then calls buildFacebookParams, and either failure goes straight to completion without a
 * request. A successful response is parsed and stored through SignUpTask, and every failure is
 * turned into an Exception value instead of being thrown.
 */
package app.remote

import app.auth.ApiClientFactory
import app.data.AuthSessionStore
import app.remote.FacebookLogin.GraphRequestResult
import com.rennerel.metrodealandroid.base.BaseException
import com.rennerel.metrodealandroid.base.NoNetwork
import com.rennerel.metrodealandroid.base.RegistrationError
import coroutines.CoroutineLauncher
import kotlinx.coroutines.async
import app.location.SharedConfig
import java.net.ConnectException
import java.net.UnknownHostException
import okhttp3.ResponseBody
import app.util.launchWithUiCallback
import app.util.md5Hex
import app.util.nullIfBlank
import logging.Logger2

object FacebookSignUp {

    /**
     * @throws [IllegalStateException] if some required parameter is missing
     */
    fun buildFacebookParams(
        graphResult: GraphRequestResult
    ): LinkedHashMap<String, String> {
        val map = LinkedHashMap<String, String>()

        // A throw here or below discards the partly filled map; Email, DateOfBirth and Gender are
        // optional and are left out when blank.
        if (graphResult.facebookId.isNullOrBlank()) {
            throw IllegalStateException("Invalid facebook id")
        } else {
            map["FacebookID"] = graphResult.facebookId
        }

        if (!graphResult.email.isNullOrBlank()) {
            map["Email"] = graphResult.email
        }

        val firstName = graphResult.firstName.nullIfBlank()
            ?: throw IllegalStateException("First Name on request is empty")
        map["Firstname"] = firstName

        val lastName = graphResult.lastName.nullIfBlank()
            ?: throw IllegalStateException("Last Name on request is empty")
        map["Lastname"] = lastName

        if (!graphResult.birthDate.isNullOrBlank()) {
            map["DateOfBirth"] = graphResult.birthDate
        }

        if (!graphResult.gender.isNullOrBlank()) {
            map["Gender"] = graphResult.gender
        }

        val timeStamp = System.currentTimeMillis()
        // Token is the MD5 hex of the millisecond timestamp followed by a fixed string, e.g. time
        // 1000 hashes "1000" plus that string; the same time also goes out as TimeStamp.
        val token = "$timeStamp${"TOKEN_SALT_PLACEHOLDER"}".md5Hex()

        map["TypeOfRequest"] = "FacebookRegistration"
        map["DevicePlatform"] = "4"
        map["TimeStamp"] = timeStamp.toString()
        map["Token"] = token

        return map
    }

    fun facebookSignUp(
        graphResult: GraphRequestResult, sessionStore: AuthSessionStore,
        completion: (Exception?) -> Unit
    ) {
        val locale = sessionStore.getLocale().nullIfBlank()

        // When nullIfBlank yields null for the stored locale, completion gets an
        // IllegalStateException and no request is made.
        if (locale == null) {
            completion(IllegalStateException("Locale is not defined"))
            return
        }

        val params = try {
            buildFacebookParams(graphResult)
        } catch (exc: IllegalStateException) {
            completion(exc)
            return
        }

        // saveUser runs before saveTokens, so a failure while saving the user leaves the tokens
        // and image URL unsaved; anything thrown here reaches the catch blocks below.
        fun parse(body: ResponseBody) {
            val (currentLogin, authorization) = SignUpTask.parseSignUpResponse(body)
            SignUpTask.saveUser(currentLogin)
            sessionStore.saveTokens(authorization)

            SharedConfig.session.imageUrl = graphResult.imageUrl
        }

        launchWithUiCallback(
            CoroutineLauncher.async {
                val apiService = ApiClientFactory.createApiService()
                try {
                    parse(apiService.signUp(params))
                    null
                } catch (e: UnknownHostException) {
                    Logger2.instance().logException(e)
                    RegistrationError(e.message ?: "Can't access server")
                } catch (e: ConnectException) {
                    Logger2.instance().logException(e)
                    NoNetwork("Can't access server")
                } catch (e: BaseException) {
                    // parseSignUpResponse throws BaseException for a rejected or unreadable
                    // response, and it is returned unchanged so the server message reaches
                    // completion.
                    Logger2.instance().logException(e)
                    e
                } catch (e: Exception) {
                    // Any other exception, including IllegalStateException from an uninitialised
                    // database in saveUser, becomes NoNetwork.
                    Logger2.instance().logException(e)
                    NoNetwork("Can't access server")
                }
            },
            completion
        )
    }

}
