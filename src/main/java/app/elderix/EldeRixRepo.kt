package app.elderix

import app.model.DealMenu
import app.remote.DownloadMenuLambda
import kotlinx.coroutines.coroutineScope

/**
 * Holds the delivery menu of one deal option (GetMenu) and how many sets of choices are bought.
 * locationId and optionId are -1 when there is none.
 */
class EldeRixRepo(private val dealId: Long, private val locationId: Long, private val optionId: Long) {

    /**
     * Starts at one set of choices; this class never checks its range.
     */
    var count = 1

    private var menu: DealMenu? = null

    /**
     * Null until loadMenu has finished once.
     */
    fun getSummary(): DealMenu? = menu

    suspend fun loadMenu() {
        // coroutineScope waits for the download and rethrows its failure, which leaves the
        // previous menu in place.
        menu = coroutineScope { DownloadMenuLambda(dealId, locationId, optionId).invoke(this) }
    }
}
