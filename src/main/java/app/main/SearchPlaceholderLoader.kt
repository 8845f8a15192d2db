/*
 * Downloads the search placeholder text on the IO dispatcher and returns it paired with any error
 * instead of throwing. Every caught exception is recorded in Crashlytics. On failure the pair
 * holds a null value and the error; on success it holds the value, which may itself be null, and a
 * null error.
 */
package app.main

import app.remote.SearchPlaceHolderDownload
import com.rennerel.metrodealandroid.base.BaseException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

suspend fun loadSearchPlaceholder(): Pair<String?, Exception?> {
    var value: String? = null
    var error: Exception? = null
    try {
        value = GlobalScope.async(Dispatchers.IO, block = SearchPlaceHolderDownload(null)).await() as String?
    } catch (e: IllegalStateException) {
        FirebaseCrashlytics.getInstance().recordException(e).also { error = e }
    } catch (e: BaseException) {
        FirebaseCrashlytics.getInstance().recordException(e).also { error = e }
    } catch (e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(e).also { error = e }
    }
    return Pair(value, error)
}
