package app.remote

import app.model.CurrentLogin
import app.thankyou.DatabaseManager
import kotlinx.coroutines.CoroutineScope

/**
 * Returns the first stored login or the IllegalStateException raised while reading, never both;
 * both are null when no login is stored.
 */
fun checkUserLogin(): Pair<CurrentLogin?, IllegalStateException?> {
    var userLogin: CurrentLogin?
    var ex: IllegalStateException?
    try{
         userLogin = DatabaseManager.getInstance().currentLoginDao().getAll().firstOrNull()
        ex = null
    } catch (exception: IllegalStateException) {
        ex = exception
        userLogin = null
    }

    return Pair(userLogin, ex)
}

/**
 * checkUserLogin as the coroutine that BaseActivity.onResume launches; the argument is the
 * continuation slot of its callers and is not read.
 */
class CheckUserLoginCoroutine(
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Pair<CurrentLogin?, IllegalStateException?> {
    override suspend fun invoke(scope: CoroutineScope): Pair<CurrentLogin?, IllegalStateException?> = checkUserLogin()
}
