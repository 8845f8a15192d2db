package app.remote

import kotlinx.coroutines.CoroutineScope
import java.util.Calendar

/**
 * Adds supplier to favorite list.
 *
 * @param scope        - coroutine scope running the request.
 * @param supplierId   - ID of supplier to be added as favorite.
 *
 * @throws NullPointerException     if response data is null.
 * @throws IllegalStateException    if "Added" field is missing or negative.
 */
internal suspend fun changeFavoriteSupplier(scope: CoroutineScope, supplierId: String): Int {
    val requestBuilder = RequestBuilderFactory.createPostApi(scope)

    // The same millisecond timestamp is sent as TimeStamp and fed into the token, so both must
    // come from this one value.
    val timestamp = Calendar.getInstance().time.time.toString()
    val token = TokenHasher.generateToken(timestamp, "timeStamp", timestamp, "TOKEN_SALT_PLACEHOLDER")

    val deferredResult = requestBuilder.apply {
        headers = mapOf(
            "TypeOfRequest" to "AddToFavorites",
            "TimeStamp" to timestamp,
            "Token" to token,
            "SupplierID" to supplierId
        )
    }.loadSettings()

    // A null response throws, so callers never receive a default count for a failed request.
    val result = deferredResult.await() ?: throw NullPointerException()
    // A missing "Added" field reads as -1, which the check turns into an IllegalStateException;
    // zero is accepted.
    return result.optInt("Added", -1).also {
        if (it < 0) throw IllegalStateException("Added field")
    }
}
