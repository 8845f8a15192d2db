/*
 * Fetches popular searches with a time-based token, replaces the locally stored list with them,
 * and returns what the database then holds.
 */
package app.remote

import app.auth.PostApi
import logging.Logger2
import app.model.PopularSearch
import app.thankyou.DatabaseManager
import org.json.JSONObject

class PopularSearchLoader {

    suspend operator fun invoke(): List<PopularSearch> {
        val requestBuilder: PostApi = PostApi()
        val timestamp = java.util.Date().time
        val token = TokenHasher.generateToken(
            timeStamp = timestamp.toString(),
            fieldName = "timeStamp",
            fieldValue = timestamp.toString(),
            salt = "TOKEN_SALT"
        )
        requestBuilder.headers = linkedMapOf(
            "TypeOfRequest" to "PopularSearch",
            "TimeStamp" to timestamp.toString(),
            "Token" to token
        )

        val response = requestBuilder.loadSettings().await() as JSONObject
        // getJSONArray throws if the key is missing, ending the call before the stored list is
        // touched.
        val jsonData = response.getJSONArray("PopularSearch")
        val popularSearchList = mutableListOf<PopularSearch>()

        for (i in 0 until jsonData.length()) {
            try {
                val jsonObject = jsonData.getJSONObject(i)
                popularSearchList.add(PopularSearch.fromJson(jsonObject))
            } catch (e: IllegalStateException) {
                Logger2.instance().log(e)
            }
        }

        // Delete comes before insert so stale entries are cleared; the result comes from a fresh
        // read, not the parsed list.
        DatabaseManager.database.popularSearchDao().deleteAll()
        DatabaseManager.database.popularSearchDao().insertAll(popularSearchList)
        return DatabaseManager.database.popularSearchDao().getAll()
    }
}
