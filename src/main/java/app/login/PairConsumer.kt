/*
 * Unpacks an exception-and-flag pair into ForgetPasswordCallback's two arguments.
 */
package app.login

import app.forgetpassword.ForgetPasswordCallback

class PairConsumer(val callback: ForgetPasswordCallback) : (Pair<Exception?, Boolean>) -> Unit {
    override fun invoke(pair: Pair<Exception?, Boolean>) {
        callback.invoke(pair.first, pair.second)
    }
}
