/*
 * Groups small helpers used around API calls: a status check that turns a failed response into a
 * BaseException, a builder for logout request parameters, and a mapping from numeric KEM ids to
 * names, alongside the FlagValueSupplier and InstanceConstructor hooks of this object.
 */
package app.thankyou

import app.construct.InstanceConstructor
import app.flags.SharedFlagHolder
import app.util.getFirstOrNull
import com.rennerel.metrodealandroid.base.BaseException
import org.json.JSONException
import org.json.JSONObject
import java.util.LinkedHashMap
import java.util.TreeSet

object ApiResponseUtils : FlagValueSupplier, InstanceConstructor {
    @JvmStatic
    @Throws(
        BaseException::class,
        JSONException::class
    )
    /**
     * A missing ResponseStatus counts as success (default 1). Any other value throws a
     * BaseException carrying the first entry of ErrorMessages, and getJSONArray throws
     * JSONException if that array is absent.
     */
    fun checkResponseStatus(response: JSONObject) {
        val rs = response.optInt("ResponseStatus", 1)
        if (rs != 1) {
            val errorMsgs = response.getJSONArray("ErrorMessages")
            val firstError = errorMsgs.getFirstOrNull() as String
            throw BaseException(formattedMessage = firstError)
        }
    }

    @JvmStatic
    fun buildLogoutParams(userId: Long): LinkedHashMap<String, String> {
        if (userId.toString().isEmpty())
            throw IllegalStateException("Invalid UserID")
        // LinkedHashMap keeps insertion order, so the parameters come out as UserLogID,
        // TypeOfRequest, TimeStamp, Token.
        val linkedHashMap = LinkedHashMap<String, String>()
        val dateTimeStamp = com.appsflyer.internal.e.a()
        val timeStampText = dateTimeStamp.toString()
        // The same timestamp text goes into the token call and is stored as TimeStamp, so both
        // entries come from one reading.
        val token = androidx.fragment.app.z0_2.a(timeStampText, "timeStamp", timeStampText, "YOUR_TOKEN_SALT")
        linkedHashMap["UserLogID"] = userId.toString()
        linkedHashMap["TypeOfRequest"] = "Logout"
        linkedHashMap["TimeStamp"] = dateTimeStamp.toString()
        linkedHashMap["Token"] = token
        return linkedHashMap
    }

    /**
     * Each call returns a new, empty TreeSet.
     */
    override fun construct(): Any {
        return TreeSet<Any>()
    }

    override fun get(): Any? {
        @Suppress("UNUSED_VARIABLE")
        val registeredFlags = FlagRegistry.flags
        return SharedFlagHolder.instance.flags().numericValue().toInt()
    }

    @JvmStatic
    fun kemIdentifierName(id: Int): String {
        // Ids 3 to 6 are the ones createKem in SpecialDealsFetcher accepts; for example 4 gives
        // DHKEM_P256_HKDF_SHA256, and 1 or 7 gives UNRECOGNIZED.
        return when (id) {
            2 -> "KEM_UNKNOWN"
            3 -> "DHKEM_X25519_HKDF_SHA256"
            4 -> "DHKEM_P256_HKDF_SHA256"
            5 -> "DHKEM_P384_HKDF_SHA384"
            6 -> "DHKEM_P521_HKDF_SHA512"
            else -> "UNRECOGNIZED"
        }
    }
}
