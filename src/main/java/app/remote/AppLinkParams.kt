/*
 * Builds the request map for a universal app link call: the link as TargeUrl, one millisecond
 * timestamp read, and a token hashed from that same timestamp.
 */
package app.remote

import android.net.Uri
import java.util.Calendar

object AppLinkParams {

    fun buildAppLinkParams(link: Uri): Map<String, String> {
        val date = Calendar.getInstance().time.time;

        val requestToken = TokenHasher.generateToken(date.toString(), "timeStamp", date.toString(), "TOKEN_SALT_PLACEHOLDER")

        return mapOf<String, String>(
            "TargeUrl" to link.toString(),
            "TypeOfRequest" to "UniversalAppLink",
            "TimeStamp" to date.toString(),
            "Token" to requestToken
        )
    }
}
