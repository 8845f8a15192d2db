/*
 * Requests a forgot-password email and folds every outcome into a pair of an optional exception
 * and a success flag.
 */
package app.login

import app.remote.forgotPassword
import com.rennerel.metrodealandroid.base.BaseException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import com.google.firebase.crashlytics.FirebaseCrashlytics

suspend fun sendForgotPasswordEmail(email: String): Pair<Exception?, Boolean> {
    return try {
        val result = GlobalScope.async { email.forgotPassword() }.await()
        // A null exception means the call completed, but its own result may still be false.
        Pair(null, result)
    } catch (e: BaseException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        // Both catch branches record the failure and report false.
        Pair(e, false)
    } catch (e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(e)
        Pair(e, false)
    }
}
