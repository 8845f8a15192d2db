/*
 * Runs a Typesense search by starting TypesenseSearchCoroutine for the request and awaiting its
 * response.
 */
package app.remote

import app.search.TypesenseSearchResponse
import com.rennerel.metrodealandroid.data.model.request.TypesenseSearchRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

class TypesenseSearchLambda(
    private val request: TypesenseSearchRequest,
) : suspend (CoroutineScope) -> TypesenseSearchResponse {
    override suspend fun invoke(scope: CoroutineScope): TypesenseSearchResponse = scope.invoke()

    @JvmName("invokeExt")
    suspend fun CoroutineScope.invoke(): TypesenseSearchResponse {
        // Started in GlobalScope, so the search is not a child of the caller's scope: cancelling
        // the caller stops the await but not the search.
        return GlobalScope.async(block = TypesenseSearchCoroutine(request)).await()
    }
}
