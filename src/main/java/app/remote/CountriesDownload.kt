/*
 * Posts a GetCountries form request for the given email, signed with a token built from the
 * current millisecond timestamp, and parses the JSON reply. A ResponseStatus of 1 returns every
 * CountryList entry that parses. Any other status throws BaseException carrying the ErrorMessages
 * text.
 */
package app.remote

import app.auth.ApiClientFactory
import logging.Logger2
import com.rennerel.metrodealandroid.base.BaseException
import org.json.JSONException
import org.json.JSONObject
import java.util.Calendar

suspend fun downloadCountries(email: String): List<Any?> {
    val apiService = ApiClientFactory.createApiService()
    val ts = Calendar.getInstance().time.time
    // The token and the TimeStamp field both come from this one ts value.
    val token = TokenGenerator.generate(ts.toString(), "TOKEN_SALT_PLACEHOLDER")
    val params = mapOf(
        "TypeOfRequest" to "GetCountries",
        "email" to email,
        "TimeStamp" to ts.toString(),
        "Token" to token
    )
    val response = apiService.postForm(params)
    val json = JSONObject(response.string())
    val status = json.getInt("ResponseStatus")
    if (status == 1) {
        val countries: MutableList<Any?> = mutableListOf()
        val countryArray = json.getJSONArray("CountryList")
        if (countryArray != null) {
            val list: MutableList<Any> = mutableListOf()
            for (i in 0 until countryArray.length()) {
                // An entry that fails with JSONException is logged and skipped, so the result can
                // hold fewer items than CountryList.
                try {
                    val country = CountryParser.parseCountry(i, countryArray)
                    list.add(country)
                } catch (ex: JSONException) {
                    Logger2.instance.log(ex)
                }
            }
            countries.addAll(list)
        }
        return countries
    } else {
        val errorMessage = json.get("ErrorMessages")
        throw BaseException(errorMessage?.toString() ?: "")
    }
}
