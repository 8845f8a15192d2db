/*
 * Builds the parameter map for the merchant contact request, stamped with the current time and an
 * MD5 token over that time plus a fixed salt. It also parses the server's JSON reply and throws
 * BaseException when ResponseStatus is not 1.
 */
package app.remote

import clicks.SellWithUsObject
import com.rennerel.metrodealandroid.base.BaseException
import java.util.Calendar
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import app.util.md5Hex

// Helpers for the merchant contact ("sell with us") request.

object ApiRequestHelper {

    /**
     * Builds parameters for the merchant contact request.
     */
    fun buildRequestParams(item: SellWithUsObject): LinkedHashMap<String, String> {

        // LinkedHashMap keeps insertion order, so the form fields come first and the request
        // metadata comes last.
        val params = LinkedHashMap<String, String>()

        params["BusinessType"] = item.category
        params["MonthlyBudget"] = item.budget
        params["AveragePrice"] = item.averagePrice
        params["AverageDiscount"] = item.averageDiscount
        params["BusinessName"] = item.businessName
        params["BusinessAddress"] = item.businessAddress
        params["Name"] = item.name
        params["Contact"] = item.contactNumber
        params["Email"] = item.emailAddress
        params["Website"] = item.website
        params["Message"] = item.message


        // This is epoch milliseconds. TimeStamp and the token hash must both use this single read,
        // or the two values would not match.
        val timestampInLong = Calendar.getInstance().time.time
        val secretCode = "TOKEN_SALT_PLACEHOLDER"
        val token = md5Hex("$timestampInLong$secretCode")

        params["TypeOfRequest"] = "SellMerchantContact"
        params["TimeStamp"] = timestampInLong.toString()
        params["Token"] = token

        return params
    }

    /**
     * Checks response status code.
     * Throws BaseException with the error messages if response status code is not 1.
     */
    @Throws(BaseException::class, JSONException::class)
    fun checkResponseStatus(body: ResponseBody) {
        // body.string() reads the whole body, so it can be read only once. A missing
        // ResponseStatus raises JSONException rather than BaseException.
        val json = JSONObject(body.string())
        if (json.getInt("ResponseStatus") != 1) {
            // The text of ErrorMessages, whatever its JSON type, becomes the exception message.
            throw BaseException(json.get("ErrorMessages")?.toString() ?: "")
        }
    }
}
