package app.foryou

import app.util.launchWithUiCallback
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

/** Resets the deals off the main thread (refreshDeals) and hands its failure, or null, to the callback on the main thread. */
fun RecommendedDealsViewModel.refreshDeals(callback: (Exception?) -> Unit) {
    // The view model is passed as the argument, which selects the other refreshDeals instead of
    // calling this one again.
    GlobalScope.async { refreshDeals(this@refreshDeals) }.launchWithUiCallback(callback)
}

