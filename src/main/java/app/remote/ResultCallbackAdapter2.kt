/*
 * Unpacks a Pair into a two-argument callback, passing false whenever the Boolean is null.
 */
package app.remote

import com.rennerel.metrodealandroid.base.BaseException

class ResultCallbackAdapter2(
    private val callback: (Boolean, BaseException?) -> Unit
) : (Pair<Boolean?, BaseException?>) -> Unit {
    override fun invoke(result: Pair<Boolean?, BaseException?>) {
        callback(result.first ?: false, result.second)
    }
}
