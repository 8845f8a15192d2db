package app.remote

import app.search.QueryState
import app.search.TypesenseSearchResponse
import app.util.onResult
import com.rennerel.metrodealandroid.base.BaseException
import com.rennerel.metrodealandroid.data.model.request.TypesenseSearchRequest
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

/**
 * Runs the first page of a Typesense search for the query and hands the response (or the error)
 * to the callback on the UI thread.
 */
fun searchTypesense(query: QueryState, callback: (TypesenseSearchResponse?, BaseException?) -> Unit) {
    // Always page 1. GlobalScope ties the search to no screen, so leaving the screen does not
    // cancel the request.
    GlobalScope.async { getSearch(TypesenseSearchRequest(query, 1)) }
        .onResult { (response, error) -> callback(response, error) }
}
