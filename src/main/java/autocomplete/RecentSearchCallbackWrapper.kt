/*
 * Forwards the recent-search result, null on success, to the lambda.
 */
package autocomplete

class RecentSearchCallbackWrapper(val callback: (Exception?) -> Unit) : (Exception?) -> Unit {
    override fun invoke(exception: Exception?) {
        callback(exception)
    }
}
