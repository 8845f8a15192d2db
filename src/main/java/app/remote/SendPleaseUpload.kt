/*
 * Asks the backend to upload a cart's menu and reports success, a server rejection, or a failed
 * call.
 */
package app.remote

import app.util.toBaseException
import com.rennerel.metrodealandroid.base.BaseException
import com.rennerel.metrodealandroid.base.NoItemFoundLocally
import kotlinx.coroutines.CoroutineScope
import org.json.JSONException

suspend fun CoroutineScope.sendPleaseUpload(cartId: String): Pair<Boolean?, BaseException?> {
    return try {
        val postApi = PostApi()
        val headerMap = MenuUploadParams.buildUploadMenuParams(cartId)
        postApi.params = headerMap
        val result = postApi.loadSettings().await()

        // A response without ResponseStatus counts as success, since the default is 1.
        val responseStatus = result.optInt("ResponseStatus", 1) == 1
        // ErrorMessages may arrive as an array, whose first entry is used, or as a plain string;
        // if it is absent, the message is empty.
        val errorMessage = result.optJSONArray("ErrorMessages")?.optString(0) ?: result.optString("ErrorMessages", "")
        // A rejection returns false with the server's message, while the catches below return
        // null, so callers can tell the two cases apart.
        if (responseStatus) Pair(true, null) else Pair(false, BaseException(errorMessage))

    } catch (e: IllegalStateException) {
        Pair(null, e.toBaseException())
    } catch (e: NoItemFoundLocally) {
        Pair(null, e.toBaseException())
    } catch (e: JSONException) {
        Pair(null, e.toBaseException())
    } catch (e: Exception) {
        Pair(null, e.toBaseException())
    }
}
