/*
 * Adapts a two-argument deal callback to take one Pair, passing its first and second items as the
 * arguments.
 */
package app.remote

import app.model.Deal3
import com.rennerel.metrodealandroid.base.BaseException

class PairCallbackLambda(private val callback: (Deal3?, BaseException?) -> Unit) :
    Function1<Pair<Deal3?, BaseException?>, Unit> {
    override fun invoke(dealAndException: Pair<Deal3?, BaseException?>) { callback(dealAndException.first, dealAndException.second) }
}
