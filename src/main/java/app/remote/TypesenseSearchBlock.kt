package app.remote

import app.search.TypesenseSearchResponse
import com.rennerel.metrodealandroid.data.model.request.TypesenseSearchRequest
import kotlinx.coroutines.CoroutineScope

/** One Typesense search page as a coroutine block: the mapped response, or the search's error thrown. */
class TypesenseSearchCoroutine(private val request: TypesenseSearchRequest) : suspend (CoroutineScope) -> TypesenseSearchResponse {
    override suspend fun invoke(scope: CoroutineScope): TypesenseSearchResponse {
        val (response, error) = getSearch(request)
        // With no response the error is thrown; if both are null, the !! throws
        // NullPointerException instead.
        return response ?: throw error!!
    }
}
