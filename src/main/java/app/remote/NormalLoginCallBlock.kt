package app.remote

import com.rennerel.metrodealandroid.base.LoginError
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine body that LoginPresenterImpl hands to GlobalScope.async: the email login of
 * normalLogin, whose result is null on success or the LoginError.
 */
@Suppress("FunctionName")
fun NormalLoginCall(params: Map<String, String>): suspend CoroutineScope.() -> LoginError? = { normalLogin(params) }
