/*
 * Sends a typed search request through the token-bearing service, parses the raw reply and
 * validates it with checkResponseStatus.
 */
package app.auth

import com.rennerel.metrodealandroid.base.BaseException
import com.rennerel.metrodealandroid.base.ResponseError
import com.rennerel.metrodealandroid.data.model.request.TypesenseSearchRequest
import org.json.JSONException
import org.json.JSONObject

suspend fun PostApi.search(searchRequest: TypesenseSearchRequest): JSONObject {

    val apiMake  = ApiClientFactory.createApiService()
    val jsonObject =  try {
        val body =
            apiMake.typesenseSearch(searchRequest)
        parseResponseBody(body)
    } catch (e: JSONException){
        // Errors print to standard error rather than Logger2 but map to the same exception types
        // as the other calls.
        e.printStackTrace();
        throw ResponseError(e.message.orEmpty())
    } catch (e: Exception) {
        e.printStackTrace()
        throw BaseException(e.message.orEmpty())
    } catch (e: Throwable) {
        e.printStackTrace()
        throw BaseException(e.message.orEmpty())
    }
    checkResponseStatus(jsonObject)
    return jsonObject
}
