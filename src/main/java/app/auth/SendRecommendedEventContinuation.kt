/*
 * Suspending call to getRecommendedEvents that returns the raw response body and rethrows any
 * failure as the app's own exception types.
 */
package app.auth

import com.rennerel.metrodealandroid.base.BaseException
import com.rennerel.metrodealandroid.base.ResponseError
import com.rennerel.metrodealandroid.data.model.request.RecommendedEventRequest
import okhttp3.ResponseBody
import org.json.JSONException

suspend fun sendRecommendedEvent(request: RecommendedEventRequest): ResponseBody {
    // JSONException becomes ResponseError and every other throwable becomes BaseException, with an
    // empty message when the original has none.
    return try {
        ApiClientFactory.createApiService().getRecommendedEvents(request)
    } catch (e: JSONException) {
        e.printStackTrace()
        throw ResponseError(e.message ?: "")
    } catch (e: Exception) {
        e.printStackTrace()
        throw BaseException(e.message ?: "")
    } catch (e: Throwable) {
        e.printStackTrace()
        throw BaseException(e.message ?: "")
    }
}
