/*
 * Unpacks a Boolean-and-error pair, such as the delivery check's result, into a two-argument
 * callback.
 */
package app.cartcheckout

class PairCallbackAdapter(
    private val callback: (Boolean, Exception?) -> Unit,
) : (Pair<Boolean, Exception?>) -> Unit {
    override fun invoke(result: Pair<Boolean, Exception?>) {
        callback(result.first, result.second)
    }
}
