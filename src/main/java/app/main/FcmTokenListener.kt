/*
 * Firebase task completion listener. On a successful token fetch, it starts a background
 * device-token load on the IO dispatcher, and that load's result goes together with the token to
 * LoginTokenHandler, with errors dropped by NoOpErrorHandler. For the other kind, only failed
 * tasks that carry an exception reach Crashlytics; successful tasks and failures without an
 * exception record nothing.
 */
package app.main

import android.text.TextUtils
import android.util.Log
import app.remote.DeviceTokenLoader
import app.remote.LoginTokenHandler
import app.util.launchWithUiCallback
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

// kind 0 sends the fetched FCM token; any other kind records the exception of a failed task
class FcmTokenListener(private val kind: Int) : OnCompleteListener<Any> {
    override fun onComplete(task: Task<Any>) {
        when (kind) {
            0 -> {
                // A null or empty result goes to the error log, so the String cast below only ever
                // sees a non-empty value.
                if (task.isSuccessful && !TextUtils.isEmpty(task.result as CharSequence?)) {
                    val token = task.result as String
                    
                    launchWithUiCallback(
                        GlobalScope.async(Dispatchers.IO, block = DeviceTokenLoader(null)),
                        LoginTokenHandler(
                            token, 
                            NoOpErrorHandler
                        )
                    )
                } else {
                    Log.e("TOKEN", "Fetch FCM token failed: Task unsuccessful.")
                }
            }
            else -> {
                if (!task.isSuccessful) {
                    val e = task.exception
                    if (e != null) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
            }
        }
    }
}
