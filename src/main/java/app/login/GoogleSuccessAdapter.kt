/*
 * Reports a Google sign-up outcome with the sign-up flag always true.
 */
package app.login

class GoogleSuccessAdapter(val callback: (Boolean, Exception?) -> Unit) :
    (Exception?) -> Unit {
    override fun invoke(error: Exception?) {
        callback.invoke(true, error)
    }
}
