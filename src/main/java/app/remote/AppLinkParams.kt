package app.remote

import android.net.Uri
import androidx.fragment.app.z0_2
import java.util.Calendar

object AppLinkParams {

    fun buildAppLinkParams(link: Uri): Map<String, String> {
        val date = Calendar.getInstance().time.time;

        val requestToken = z0_2.a(date.toString(), "timeStamp", date.toString(), "TOKEN_SALT_PLACEHOLDER")

        return mapOf<String, String>(
            "TargeUrl" to link.toString(),
            "TypeOfRequest" to "UniversalAppLink",
            "TimeStamp" to date.toString(),
            "Token" to requestToken
        )
    }
}
