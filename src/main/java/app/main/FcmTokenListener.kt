package app.main

import android.text.TextUtils
import android.util.Log
import app.remote.DeviceTokenLoader
import app.remote.LoginTokenHandler
import app.util.launchWithUiCallback
import h8.e
import h8.j_2
import com.google.firebase.crashlytics.FirebaseCrashlytics

// kind 0 sends the fetched FCM token; any other kind records the exception of a failed task
class FcmTokenListener(private val kind: Int) : e<Any> {
    override fun onComplete(task: j_2<Any>) {
        when (kind) {
            0 -> {
                // A successful task with a null or empty result counts as a failure and is only
                // logged, so an empty token is never sent.
                if (task.o() && !TextUtils.isEmpty(task.k() as CharSequence?)) {
                    val token = task.k() as String
                    
                    launchWithUiCallback(
                        al.f_2.a(al.a1_2.n, null, DeviceTokenLoader(null), 3),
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
                // Successful tasks are ignored here, and a failed task without an exception
                // records nothing.
                if (!task.o()) {
                    val e = task.j()
                    if (e != null) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
            }
        }
    }
}
