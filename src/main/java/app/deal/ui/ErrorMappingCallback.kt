/*
 * Drops a result pair's value and passes on only its exception, converted by toBaseException, or
 * null.
 */
package app.deal.ui

import com.rennerel.metrodealandroid.base.BaseException
import app.util.toBaseException

internal class ErrorMappingCallback(private val callback: (BaseException?) -> Unit): (Pair<*, Exception?>) -> Unit {
    override fun invoke(p1: Pair<*, Exception?>) {
        callback(p1.second?.toBaseException())
    }

}
