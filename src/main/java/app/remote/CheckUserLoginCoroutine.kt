package app.remote

import app.model.CurrentLogin
import app.thankyou.DatabaseManager

/**
 * Returns the first stored login or the IllegalStateException raised while reading, never both;
 * both are null when no login is stored.
 */
fun checkUserLogin(): Pair<CurrentLogin?, IllegalStateException?> {
    val userLogin: CurrentLogin?
    val ex: IllegalStateException?
    try{
         userLogin = DatabaseManager.getInstance().currentLoginDao().getAll().firstOrNull()
        ex = null
    } catch (exception: IllegalStateException) {
        ex = exception
        userLogin = null
    }

    return Pair(userLogin, ex)
}
