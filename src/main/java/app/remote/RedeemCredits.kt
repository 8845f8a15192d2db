/*
 * Redeems a code and reports the outcome as a pair: the parsed result with a null error on
 * success, or null with the caught exception turned into a BaseException.
 */
package app.remote

import app.auth.PostApi
import com.rennerel.metrodealandroid.base.BaseException
import app.credits.RedeemCreditsRepository
import app.util.toBaseException
import org.json.JSONObject

class RedeemCredits(private val redeemCode: String) {

    suspend fun redeem(): Pair<Any?, BaseException?> {
        return try {
            val requestBuilder = PostApi()
            requestBuilder.headers = RedeemCreditsRepository.buildParams(redeemCode)
            // A reply that is not a JSONObject fails this cast, and that failure is caught below
            // like any other.
            val response = requestBuilder.loadSettings().await() as JSONObject // as the signed-in customer (its token)
            // Anything thrown by validate or parseResult ends in the catch, so no exception leaves
            // redeem.
            RedeemCreditsRepository.validate(response)
            Pair(RedeemCreditsRepository.parseResult(response), null)
        } catch (e: Exception) {
            Pair(null, e.toBaseException())
        }
    }
}
