package app.remote

import kotlinx.coroutines.CoroutineScope

// The checkout repo's async blocks: each runs the request function of the same name.

fun ValidateReferralCodeCoroutine(model: ApiResult): suspend CoroutineScope.() -> RefCodeValidationResponse = { validateReferralCode(model) }

/**
 * The block's own scope is handed to downloadUserCreditsForDeal.
 */
fun DownloadUserCreditsForDealCall(): suspend CoroutineScope.() -> Pair<Long, Long> = { downloadUserCreditsForDeal(this) }
