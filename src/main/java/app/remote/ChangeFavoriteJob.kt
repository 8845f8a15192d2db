/*
 * Sends an AddToFavorites request for one deal with timestamp and token headers, awaits
 * loadSettings and returns the response's Added integer.
 */
package app.remote

import app.auth.PostApi

class ChangeFavoriteJob(private val dealId: Long) : suspend (kotlinx.coroutines.CoroutineScope) -> Int {

    /**
     * The scope is unused; invoking the job just runs execute.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Int = execute()

    suspend fun execute(): Int {
        val service = RequestBuilderFactory.create<PostApi>(Unit)

        val currentTime = System.currentTimeMillis()
        val timeStr = currentTime.toString()
        // Request token derived from the timestamp and the shared salt
        val tokenValue = TokenHasher.generateToken(timeStr, "timeStamp", timeStr, "API_SALT_PLACEHOLDER")

        service.headers = mapOf(
            "TypeOfRequest" to "AddToFavorites",
            "TimeStamp" to currentTime.toString(),
            "Token" to tokenValue,
            "DealID" to dealId.toString()
        )

        val json = service.loadSettings().await()

        val added = json.optInt("Added", -1)
        // optInt gives -1 when Added is absent, so a missing field and any negative value both
        // throw.
        if (added < 0) {
            throw IllegalStateException("Added field")
        }

        return added
    }
}
