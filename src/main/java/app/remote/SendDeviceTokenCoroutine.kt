/*
 * Registers a device token with the server and folds every outcome into a pair of success flag and
 * error. True means the reply reported success. False carries the server's message in a
 * BaseException. Null means the request or parsing threw, and that exception is converted by
 * toBaseException.
 */
package app.remote

import app.auth.PostApi
import app.util.toBaseException
import com.rennerel.metrodealandroid.base.BaseException
import com.rennerel.metrodealandroid.base.NoItemFoundLocally
import kotlinx.coroutines.CoroutineScope
import org.json.JSONException
import org.json.JSONObject

suspend fun sendDeviceToken(deviceToken: String): Pair<Boolean?, BaseException?> = try {
    val params = PostApi().apply {
        headers = DeviceTokenParams.buildParams(deviceToken)
    }
    val json = params.loadSettings().await() as JSONObject
    // A missing ResponseStatus defaults to 1, so the reply counts as success.
    val isSuccess = json.optInt("ResponseStatus", 1) == 1
    // A missing ErrorMessages gives an empty message, so a successful reply still counts as success.
    val error = json.optString("ErrorMessages", "")
    if (isSuccess) Pair(true, null) else Pair(false, BaseException(error))
} catch (e: IllegalStateException) {
    Pair(null, e.toBaseException())
} catch (e: NoItemFoundLocally) {
    Pair(null, e.toBaseException())
} catch (e: JSONException) {
    Pair(null, e.toBaseException())
} catch (e: Exception) {
    Pair(null, e.toBaseException())
}

/** The send above as a coroutine block (LoginTokenHandler launches it). */
class SendDeviceTokenCoroutine(private val deviceToken: String) :
    suspend (CoroutineScope) -> Pair<Boolean?, BaseException?> {
    /**
     * The scope is ignored, so invoking the block just runs the send.
     */
    override suspend fun invoke(scope: CoroutineScope) = sendDeviceToken(deviceToken)
}
