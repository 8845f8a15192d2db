/*
 * Adapts a two-argument handler into a function taking a Pair, passing the Navigation first and
 * the BaseException second.
 */
package app.remote

import app.model.Navigation
import com.rennerel.metrodealandroid.base.BaseException

class PairErrorConsumer(
    private val handler: (Navigation?, BaseException?) -> Unit
) : (Pair<Navigation?, BaseException?>) -> Unit {

    override fun invoke(pair: Pair<Navigation?, BaseException?>) {
        handler(pair.first, pair.second)
    }
}
