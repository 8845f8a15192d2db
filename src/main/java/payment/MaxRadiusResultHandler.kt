/*
 * Consumes a radius/exception pair: a present exception goes to the error callback, otherwise the
 * radius goes to the owner's onMaxRadius listener, and is dropped if that listener is unset.
 */
package payment

private class MaxRadiusResultHandler(
    private val callback: (Exception) -> Unit,
    private val owner: PaymentRepo
) : (Pair<Int, Exception?>) -> Unit {
    override fun invoke(pair: Pair<Int, Exception?>) {
        val exception = pair.second
        if (exception != null) {
            callback(exception)
        } else {
            owner.onMaxRadius?.invoke(pair.first)
        }
    }
}
