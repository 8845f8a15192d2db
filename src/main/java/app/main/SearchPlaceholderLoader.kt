package app.main

import app.remote.SearchPlaceHolderDownload
import com.rennerel.metrodealandroid.base.BaseException
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Catches every Exception and returns either the value with a null error, or a null value with the
 * recorded exception.
 */
suspend fun loadSearchPlaceholder(): Pair<String?, Exception?> {
    var value: String? = null
    var error: Exception? = null
    try {
        // A result that is not a String throws ClassCastException, which the last catch records.
        value = al.f_2.a(al.a1_2.n, null, SearchPlaceHolderDownload(null), 3).w() as String?
    } catch (e: IllegalStateException) {
        FirebaseCrashlytics.getInstance().recordException(e).also { error = e }
    } catch (e: BaseException) {
        FirebaseCrashlytics.getInstance().recordException(e).also { error = e }
    } catch (e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(e).also { error = e }
    }
    return Pair(value, error)
}
