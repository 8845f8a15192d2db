/*
 * Loads the next page of special deals for a boundary callback in the background. run launches a
 * coroutine on GlobalScope and returns at once. On success the coroutine stores the deals on the
 * callback, and four listed exception types are only logged. When the job finishes,
 * callback.requesting is cleared.
 */
package app.remote

import com.rennerel.metrodealandroid.base.BaseException
import logging.Logger2
import app.thankyou.DealsFetcher
import app.util.onComplete
import java.net.ConnectException
import java.net.UnknownHostException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SpecialDealsEndLoaded(private val callback: SpecialDealsBoundaryCallback) {

    fun run() {
        GlobalScope.launch {
            try {
                val specialDeals =
                    DealsFetcher.fetchSpecialDeals(SpecialDealRequest(callback.dealId, callback.nextPage)).await()
                // loadedDeals is set only on success, so after a caught failure it keeps its
                // previous value.
                callback.loadedDeals = specialDeals.deals
            } catch (e: java.lang.IllegalStateException) {
                Logger2.getInstance().logException(e)
            } catch (e: ConnectException) {
                Logger2.getInstance().logException(e)
            } catch (e: UnknownHostException) {
                Logger2.getInstance().logException(e)
            } catch (e: BaseException) {
                Logger2.getInstance().logException(e)
            }
        }.onComplete {
            // This reset runs in the completion handler, so it follows both a success and a logged
            // failure.
            callback.requesting = false
        }
    }
}
