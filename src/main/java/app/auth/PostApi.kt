/*
 * Wraps calls to the ApiClientFactory services, each first requiring a non-blank locale from
 * SharedConfig.tracker. The async methods run their work on GlobalScope and return a Deferred
 * JSONObject. refreshAuthToken runs synchronously, uses the headers field as its request
 * parameters and reports its outcome as a Triple. checkResponseStatus and parseResponseBody turn a
 * raw body into JSON and reject any body whose ResponseStatus is not 1.
 */
package app.auth

import app.location.SharedConfig
import app.model.AuthError
import app.model.Authorization
import app.model.Authorization.AuthorizationParser
import app.util.getFirstOrNull
import app.util.getJsonArrayOrNull
import app.util.getStringOrNull
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.rennerel.metrodealandroid.base.BaseException
import com.rennerel.metrodealandroid.base.ResponseError
import com.rennerel.metrodealandroid.data.model.request.TypesenseSearchRequest
import com.rennerel.metrodealandroid.data.model.request.UpdateUserCartRequest
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject

class PostApi {

    /**
     * Parameters that refreshAuthToken passes to getToken; they must be set before that call, as
     * TokenAuthenticator does with the refresh-token grant.
     */
    var headers: Map<String, String> = emptyMap()

    /**
     * The locale check runs on the caller's thread, so a blank locale throws IllegalStateException
     * at once rather than failing the returned Deferred.
     */
    fun loadInitialData(): Deferred<JSONObject> {
        val tracker = SharedConfig.tracker
        check(!tracker.getLocale().isNullOrBlank()) { "Locale is not defined" }
        return GlobalScope.async { auth() }
    }

    /** Posts [headers] as loadSettings does. */
    fun execute(): Deferred<JSONObject> = loadSettings()

    fun loadSettings(): Deferred<JSONObject> {
        val tracker = SharedConfig.tracker
        check(!tracker.getLocale().isNullOrBlank()) { "Locale is not defined" }
        return GlobalScope.async { post() }
    }

    /**
     * Blocks on a synchronous execute(). An error body takes precedence over a data body. A parsed
     * success has its tokens saved and is returned first. Failures go in the third slot, with the
     * server's AuthError in the second slot when there is one.
     */
    @Throws(JSONException::class)
    fun refreshAuthToken(): Triple<Authorization?, AuthError?, BaseException?> {
        val tracker = SharedConfig.tracker
        check(!tracker.getLocale().isNullOrBlank()) { "Locale is not defined" }
        FirebaseCrashlytics.getInstance().log("Initiated Auth Refresh")
        val response = ApiClientFactory.createBasicAuthApiService().getToken(headers).execute()
        val dataResponse: ResponseBody? = response.body()
        val errorBody = response.errorBody()
        if (errorBody != null) {
            // This parse is outside any try, so an error body that is not JSON throws
            // JSONException to the caller.
            val errorJObject = JSONObject(errorBody.string())
            val error = AuthError()
            error.error = errorJObject.optString("error", "")
            error.errorDescription = errorJObject.optString("error_description", "")
            FirebaseCrashlytics.getInstance().log("Auth Refresh Error: ${error.errorDescription}")
            return Triple(
                null,
                error, BaseException(
                    error.errorDescription
                )
            )
        } else if (dataResponse != null) {
            // Parse failures become ResponseError and anything else becomes BaseException. Each is
            // recorded to Crashlytics, with an empty message when the throwable has none.
            return try {
                val responseJson = JSONObject(dataResponse.string())
                val data = AuthorizationParser.fromJson(responseJson)
                tracker.saveTokens(data)
                return Triple(data, null, null)
            } catch (e: JSONException) {
                FirebaseCrashlytics.getInstance().recordException(e)
                return Triple(
                    null,
                    null,
                    ResponseError(e.message ?: "")
                )
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                return Triple(
                    null,
                    null,
                    BaseException(e.message ?: "")
                )
            } catch (e: Throwable) {
                FirebaseCrashlytics.getInstance().recordException(e)
                return Triple(
                    null,
                    null,
                    BaseException(e.message ?: "")
                )
            }
        }
        // Reached only when the response has neither an error body nor a data body.
        return Triple(
            null,
            null,
            BaseException("Error Refreshing Token")
        )
    }

    fun searchTypesense(query: TypesenseSearchRequest): Deferred<JSONObject>{
        val tracker = SharedConfig.tracker
        check(!tracker.getLocale().isNullOrBlank()) { "Locale is not defined" }
        return GlobalScope.async { search(query) }
    }

    fun updateUserCart(cart: UpdateUserCartRequest): Deferred<JSONObject>{
        val tracker = SharedConfig.tracker
        check(!tracker.getLocale().isNullOrBlank()) { "Locale is not defined" }
        // Errors from the call or parsing are rewrapped. checkResponseStatus runs outside the try,
        // so its BaseException fails the Deferred unchanged.
        return GlobalScope.async {
            val json = try {
                parseResponseBody(ApiClientFactory.createApiService().updateUserCart(cart))
            } catch (e: JSONException) {
                e.printStackTrace()
                throw ResponseError(e.message ?: "")
            } catch (e: Exception) {
                e.printStackTrace()
                throw BaseException(e.message ?: "")
            } catch (e: Throwable){
                e.printStackTrace()
                throw BaseException(e.message ?: "")
            }
            checkResponseStatus(json)
            json
        }
    }

    /**
     * A missing ResponseStatus counts as 1 and passes. For
     * {"ResponseStatus":0,"ErrorMessages":["Cart full"]}, the message is the array lookup's result
     * if that is a String. Otherwise it is ErrorMessages read as a string, else "Something Went
     * Wrong".
     */
    fun checkResponseStatus(json: JSONObject) {
        if (json.optInt("ResponseStatus", 1) != 1) {
            val error = (getJsonArrayOrNull("ErrorMessages", json)?.getFirstOrNull() as? String)
            throw BaseException(error ?: getStringOrNull("ErrorMessages", json) ?: "Something Went Wrong")
        }
    }

    /**
     * Reads the whole body as one string; a body that is not a JSON object throws JSONException.
     */
    fun parseResponseBody(body: ResponseBody): JSONObject = JSONObject(body.string())

}
