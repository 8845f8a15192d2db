package app.remote

import app.model.GiftDetail
import com.rennerel.metrodealandroid.base.BaseException
import kotlinx.coroutines.CoroutineScope

/** Sends one redeem code; the pair holds the redeemed result or the error, never both. */
class RedeemCreditsSuspendLambda(private val code: String) :
    suspend (CoroutineScope) -> Pair<GiftDetail?, BaseException?> {
    override suspend fun invoke(scope: CoroutineScope): Pair<GiftDetail?, BaseException?> {
        val (result, error) = RedeemCredits(code).redeem()
        // A non-null result that is not a GiftDetail throws ClassCastException here; null passes
        // through.
        return (result as GiftDetail?) to error
    }
}
