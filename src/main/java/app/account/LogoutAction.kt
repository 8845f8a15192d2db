/*
 * Wraps the logout callback: on success it signs out of Google through the repository's activity
 * and then reports null, and errors pass straight through without signing out.
 */
package app.account

import app.remote.GoogleSignInHelper
import com.rennerel.metrodealandroid.base.BaseException

class LogoutAction(
    val repository: AccountRepository,
    val callback: (BaseException?) -> Unit
) : (BaseException?) -> Unit {
    override fun invoke(error: BaseException?) {
        if (error == null) {
            GoogleSignInHelper(repository.activity).signOut()
            callback(null)
        } else {
            callback(error)
        }
    }
}
