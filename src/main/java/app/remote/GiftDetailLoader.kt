/*
 * Fetches one gift's details by id and returns either the parsed GiftDetail or a BaseException.
 * Any other exception is wrapped in a BaseException, so callers only handle one error type.
 */
package app.remote

import com.rennerel.metrodealandroid.base.BaseException
import kotlinx.coroutines.CoroutineScope
import app.model.GiftDetail

class GiftDetailLoader(
        private val giftId: String
) {
    suspend fun CoroutineScope.load(): Pair<GiftDetail?, BaseException?> {
        var result: Pair<GiftDetail?, BaseException?>? = null
        try {
            val api = RequestBuilderFactory.create()
            api.headers = EGiftDetailsParser.buildEGiftDetailsParams(giftId)
            val deferredResult = api.loadSettings()
            val responseJson = deferredResult.await()
            result = EGiftDetailsParser.parseEGiftDetails(responseJson) to null
        } catch (ex: BaseException) {
            result = null to ex
        } catch (ex: Exception) {
            result = null to BaseException(ex)
        }
        // Every branch of the try and catch assigns result, so the non-null assertion cannot fail
        // here.
        return result!!
    }

    /** Loads the gift in a scope of its own (DalneRixRepo calls the loader this way). */
    suspend operator fun invoke(): Pair<GiftDetail?, BaseException?> = kotlinx.coroutines.coroutineScope { load() }
}
