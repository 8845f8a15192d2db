package app.remote

import app.auth.PostApi
import app.search.TypesenseSearchResponse
import app.thankyou.TypesenseResponseMapper
import app.util.toBaseException
import com.rennerel.metrodealandroid.base.BaseException
import com.rennerel.metrodealandroid.base.NoItemFoundLocally
import com.rennerel.metrodealandroid.data.model.request.TypesenseSearchRequest
import org.json.JSONException

/**
 * Fetches the Typesense search results from the API, maps the JSON response
 * and passes it to [TypesenseResponseMapper.save] before returning it.
 *
 * Returns a [Pair] of [TypesenseSearchResponse] (success) or [BaseException] (failure).
 */
suspend fun getSearch(searchRequest: TypesenseSearchRequest): Pair<TypesenseSearchResponse?, BaseException?> {
    // Every failure path returns a null response with the error converted to BaseException, so
    // callers check the second element instead of catching.
    return try {
        val json = PostApi().searchTypesense(searchRequest).await()
        val response = TypesenseResponseMapper.toResponse(json)
        // The mapped response is saved before it is returned; if saving throws, the caller gets
        // only the error, not the response.
        TypesenseResponseMapper.save(response)
        Pair(response, null)
    } catch (e: IllegalStateException) {
        Pair(null, toBaseException(e))
    } catch (e: NoItemFoundLocally) {
        Pair(null, toBaseException(e))
    } catch (e: JSONException) {
        Pair(null, toBaseException(e))
    } catch (e: Exception) {
        Pair(null, toBaseException(e))
    }
}

/** The search for this request as a coroutine block, as the search list's boundary callback launches it. */
fun TypesenseSearchRequest.asyncRequest(): suspend kotlinx.coroutines.CoroutineScope.() -> Pair<TypesenseSearchResponse?, BaseException?> =
    { getSearch(this@asyncRequest) }
