/*
 * Builds the ordered parameters for registering a device token, with a millisecond timestamp and
 * an MD5 token computed from that same time.
 */
package app.remote

import app.util.md5Hex
import java.util.Calendar

object DeviceTokenParams {

    fun buildParams(deviceToken: String): LinkedHashMap<String, String> {
        val time = Calendar.getInstance().getTime().getTime()
        return linkedMapOf(
            "DeviceToken" to deviceToken,
            "DeviceType" to "4",
            "AppVersion" to "5.21.1",
            "TypeOfRequest" to "AddDeviceToken",
            "TimeStamp" to time.toString(),
            "Token" to ("$time" + "YOUR_TOKEN_SALT").md5Hex(),
        )
    }
}
