package remote

import app.remote.DealInfoLoader2
import app.remote.MaxDeliveryRadiusLoader
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

/** The stored deal's service modes as the comma-separated text of its ServiceMode column. */
fun serviceModesAsync(dealId: Long): Deferred<String> =
    GlobalScope.async { DealInfoLoader2(dealId)()?.serviceMode ?: "" }

/** The site's maximum delivery distance (MaxDeliveryDistance, 3000 when unset). */
fun maxDeliveryRadiusAsync(): Deferred<Int> = GlobalScope.async(block = MaxDeliveryRadiusLoader())
