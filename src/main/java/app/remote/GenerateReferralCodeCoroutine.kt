/*
 * Requests a new referral code through PostApi with a timestamp-signed GenerateReferralCode
 * request and returns the ReferralCode string from the response. getString throws JSONException
 * when that field is absent.
 */
package app.remote

import app.auth.PostApi
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import java.util.Calendar

suspend fun CoroutineScope.generateReferralCode(userId: String): String {
    val postApi = PostApi()

    val timeStamp = Calendar.getInstance().time.time
    val params = mapOf(
        "TypeOfRequest" to "GenerateReferralCode",
        "TimeStamp" to "$timeStamp",
        "Token" to Calculator.generateToken("$timeStamp")
    )
    postApi.headers = params
    val jsonPromise = postApi.loadSettings()
    val responseJson = jsonPromise.await() as JSONObject
    val referralCode = responseJson.getString("ReferralCode")
    return referralCode
}
