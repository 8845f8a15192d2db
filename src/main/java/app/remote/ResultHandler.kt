/*
 * Applies the result of a stored-login check to the app session: a found login becomes the current
 * one and tags crash reports, while a missing login signs the user out of Google and resets the
 * analytics identity.
 */
package app.remote

import android.app.Activity
import app.analytics.EventTracker
import app.model.CurrentLogin
import app.thankyou.AppSession
import com.google.firebase.crashlytics.FirebaseCrashlytics
// checkUserLogin reports a failed read of the stored login as IllegalStateException.
import java.lang.IllegalStateException

class ResultHandler(private val activity: Activity) : Function1<Pair<CurrentLogin?, IllegalStateException?>, Unit> {
    override fun invoke(result: Pair<CurrentLogin?, IllegalStateException?>) {
        // A non-null error leaves the session untouched.
        if (result.second == null) {
            if (result.first != null) {
                AppSession.currentLogin = result.first
                FirebaseCrashlytics.getInstance().setUserId(result.first?.userId.toString())
            } else {
                GoogleSignInHelper(activity).signOut()
                EventTracker.resetIdentity(activity)
            }
        }
    }
}
