package app.remote

import app.auth.ApiClientFactory
import app.data.AuthSessionStore
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.rennerel.metrodealandroid.base.BaseException
import com.rennerel.metrodealandroid.base.NoNetwork
import com.rennerel.metrodealandroid.base.RegistrationError
import kotlinx.coroutines.GlobalScope as CoroutineLauncher
import kotlinx.coroutines.async
import app.location.SharedConfig
import java.net.UnknownHostException
import java.util.Calendar
import okhttp3.ResponseBody
import app.util.launchWithUiCallback
import app.util.md5Hex
import app.util.nullIfBlank
import logging.Logger2

object GoogleSignUp {

    /**
     * @throws [IllegalStateException] if some required parameter is missing
     */
    fun buildGoogleParams(googleAccount: GoogleSignInAccount): LinkedHashMap<String, String> {
        val map = LinkedHashMap<String, String>()

        if (googleAccount.id.isNullOrBlank()) {
            throw IllegalStateException("Invalid google id")
        }
        map["GoogleID"] = googleAccount.id!!

        val email = (googleAccount.email ?: "").nullIfBlank()
            ?: throw IllegalStateException("Email on request is empty")
        map["Email"] = email

        val firstName = (googleAccount.givenName ?: "").nullIfBlank()
            ?: throw IllegalStateException("First Name on request is empty")
        map["Firstname"] = firstName

        val lastName = (googleAccount.familyName ?: "").nullIfBlank()
            ?: throw IllegalStateException("Last Name on request is empty")
        map["Lastname"] = lastName

        val timeStamp = Calendar.getInstance().time.time
        val token = "$timeStamp${"TOKEN_SALT_PLACEHOLDER"}".md5Hex()

        map["TypeOfRequest"] = "GoogleLogin"
        map["DevicePlatform"] = "4"
        map["TimeStamp"] = timeStamp.toString()
        map["Token"] = token

        return map
    }

    fun googleSignUp(
        googleAccount: GoogleSignInAccount, sessionStore: AuthSessionStore,
        completion: (Exception?) -> Unit
    ) {
        val locale = sessionStore.getLocale().nullIfBlank()

        if (locale == null) {
            completion(IllegalStateException("Locale is not defined"))
            return
        }

        val params = try {
            buildGoogleParams(googleAccount)
        } catch (exc: IllegalStateException) {
            completion(exc)
            return
        }

        fun parse(body: ResponseBody) {
            val (currentLogin, authorization) = SignUpTask.parseSignUpResponse(body)
            SignUpTask.saveUser(currentLogin)
            sessionStore.saveTokens(authorization)

            SharedConfig.session.imageUrl = googleAccount.photoUrl.toString()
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
                } catch (e: BaseException) {
                    Logger2.instance().logException(e)
                    RegistrationError(e.message ?: "Invalid Information")
                } catch (e: Exception) {
                    Logger2.instance().logException(e)
                    NoNetwork("Can't access server")
                }
            },
            completion
        )
    }

}
