/*
 * Downloads the countries for the given email on a GlobalScope coroutine and appends them to the
 * shared countries list. It then reports the outcome to the caller's callback through
 * LoadCallbackWrapper: null on success, or the caught exception.
 */
package app.countries

import app.remote.downloadCountries
import app.model.Countries as Country
import com.rennerel.metrodealandroid.base.BaseException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import app.util.launchWithUiCallback
import com.google.firebase.crashlytics.FirebaseCrashlytics

class GetCountriesRepo(val email: String){

    /**
     * Each successful load appends to this list and never clears it first.
     */
    var countries = ArrayList<Country>()

    fun loadCountries(callback: (Exception?) -> Unit) {
        val wrapper  = LoadCallbackWrapper(callback)
        launchWithUiCallback(GlobalScope.async { // Coroutine scope block

            try{
                // filterIsInstance drops any downloaded element that is not a Country.
                val getCountries = downloadCountries(email).filterIsInstance<Country>()
                countries.addAll(getCountries)
            } catch (e : IllegalStateException){
                // Only IllegalStateException and BaseException go to Crashlytics before returning; any
                // other Exception is returned without it.
                FirebaseCrashlytics.getInstance().recordException(e)
                return@async e
            } catch (e : BaseException){
                FirebaseCrashlytics.getInstance().recordException(e)
                return@async e
            } catch (e: Exception) {
                return@async e
            }
            // A null result tells the callback that the load succeeded.
            return@async null
        },wrapper)
    }

    /**
     * Passes the async result unchanged to the caller's callback.
     */
    class LoadCallbackWrapper(private val callback: (Exception?) -> Unit) : (Exception?) -> Unit {
        override fun invoke(p1: Exception?) {
            callback(p1)
        }
    }
}
