package app.deal.ui

import app.data.AuthSessionStore
import app.model.Deal3
import app.remote.downloadDealDetail

/**
 * The detail screen's deal download: always fetched from the backend (there is no cached copy for
 * forceReload to bypass), in full rather than the deep-link lite form.
 */
suspend fun dealDetailDownload(forceReload: Boolean, dealId: Long): Deal3 = downloadDealDetail(dealId, false)

/** The signed-in session (its access token), which the detail cache key hashes in. */
val AuthSessionStore.session: String get() = getAccessToken()
