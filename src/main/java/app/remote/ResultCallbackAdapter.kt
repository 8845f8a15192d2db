/*
 * Converts a pair result into a two-argument callback, treating a null success flag as false.
 */
package app.remote

import com.rennerel.metrodealandroid.base.BaseException

class ResultCallbackAdapter(private val callback: (Boolean, BaseException?) -> Unit) : Function1<Pair<Boolean?, BaseException?>, Unit> {
    override fun invoke(p1: Pair<Boolean?, BaseException?>) {
        callback(p1.first ?: false, p1.second)
    }
}
