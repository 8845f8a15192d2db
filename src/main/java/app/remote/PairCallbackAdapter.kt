/*
 * Adapts a callback that takes two arguments into a function that takes one Pair, passing first
 * and second through in order.
 */
package app.remote

import app.model.DealOption
import kotlin.Pair

class PairCallbackAdapter(
    private val callback: (List<DealOption>, Exception?) -> Unit
) : (Pair<List<DealOption>, Exception?>) -> Unit {
    override fun invoke(value: Pair<List<DealOption>, Exception?>) {
        callback(value.first, value.second)
    }
}
