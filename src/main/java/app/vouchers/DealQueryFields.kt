package app.vouchers

import app.remote.DealsBoundaryCallback

/** The known page count of the deal paging; -1 until a response tells it. */
internal var DealsBoundaryCallback.position: Int
    get() = totalPages
    set(value) { totalPages = value }

/** The sign-in session store, under the getter name the home presenter uses. */
fun app.location.SharedConfig.getTracker() = tracker
