/*
 * Fetches the text of one named page: it builds signed headers from the current time, posts them
 * through PostApi, and copies three string fields from the JSON reply into a new PageContent.
 */
package app.remote

import app.model.PageContent
import app.auth.PostApi
import java.util.Calendar
import app.util.md5Hex

class PageContentFetch(private val pageType: String) {

    suspend fun fetch(): PageContent {
        val requestBuilder = PostApi()
        val timeStampObj = Calendar.getInstance().time.time
        val timeStamp = timeStampObj.toString()
        // Token is derived from the timestamp and a shared salt
        val token = "${timeStamp}TOKEN_SALT_PLACEHOLDER".md5Hex()

        requestBuilder.headers = mapOf(
            "TypeOfRequest" to "GetPageContent",
            "PageName" to pageType,
            "TimeStamp" to timeStampObj.toString(),
            "Token" to token
        )

        val json = requestBuilder.loadInitialData().await()
        val result = PageContent()
        // optString gives a default instead of throwing, so a missing key leaves that field empty
        // rather than failing the fetch.
        result.metaTitle = json.optString("MetaTitle")
        result.metaDescription = json.optString("MetaDescription")
        result.details = json.optString("Details")
        return result
    }
}
