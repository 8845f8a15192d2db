/*
 * Unpacks a search result pair into the two-argument TypesenseSearchCallback, passing the response
 * and the error separately. Either may be null, and both are forwarded unchecked.
 */
package app.remote

import com.rennerel.metrodealandroid.base.BaseException
import app.search.TypesenseSearchResponse

/** The search callback: the response first, the error second. */
private typealias TypesenseSearchCallback = (TypesenseSearchResponse?, BaseException?) -> Unit

internal class PairResultHandler2(
    private val callback: TypesenseSearchCallback,
) : (Pair<TypesenseSearchResponse?, BaseException?>) -> Unit {
    override fun invoke(result: Pair<TypesenseSearchResponse?, BaseException?>) {
        callback(result.first, result.second)
    }
}
