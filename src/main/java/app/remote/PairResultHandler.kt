/*
 * Adapts a callback taking a menu and an error into one that takes a Pair and unpacks it.
 */
package app.remote

import app.model.BranchMenu
import com.rennerel.metrodealandroid.base.BaseException

class PairResultHandler(private val action: (BranchMenu?, BaseException?) -> Unit) :
    (Pair<BranchMenu?, BaseException?>) -> Unit {
    override fun invoke(it: Pair<BranchMenu?, BaseException?>) {
        action(it.first, it.second)
    }
}
