/*
 * Turns a contact-us form into ordered request parameters, stamped with the current time and an
 * MD5 token over that time. It also checks a response body's JSON, throwing BaseException with the
 * server's ErrorMessages when ResponseStatus is not 1.
 */
package app.remote

import app.util.md5Hex
import com.rennerel.metrodealandroid.base.BaseException
import contactus.ContactUsObject
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import java.util.Calendar

object ContactInquiryHelper {

    fun buildInquiryParams(item: ContactUsObject): LinkedHashMap<String?, String?> {
        val params = LinkedHashMap<String?, String?>()
        params.put("IssueType", item.generalInquiry)
        params.put("Name", item.fullName)
        params.put("EmailAddress", item.emailAddress)
        params.put("Telephone", item.contactNumber)
        params.put("SubjectName", item.title)
        params.put("Description", item.details)

        // The token is the MD5 hex of the millisecond timestamp followed by a fixed suffix, so
        // TimeStamp and Token must both come from this one time value.
        val calendar = Calendar.getInstance()
        val time = calendar.time.time
        val md5Token = md5Hex("$time" + "YOUR_TOKEN_SALT")
        params.put("TypeOfRequest", "CustomerInquiry")
        params.put("TimeStamp", time.toString())
        params.put("Token", md5Token)

        return params
    }

    @Throws(BaseException::class, JSONException::class)
    fun checkResponse(body: ResponseBody) {
        // OkHttp's string() consumes the body, so a response can be checked only once.
        val jsonString = body.string()
        val jsonObject = JSONObject(jsonString)
        val responseStatus = jsonObject.getInt("ResponseStatus")
        if (!(responseStatus == 1)) {
            var errorMessages = jsonObject.get("ErrorMessages")
            if (errorMessages == null) errorMessages = ""
            throw BaseException(errorMessages.toString())
        }
    }
}
