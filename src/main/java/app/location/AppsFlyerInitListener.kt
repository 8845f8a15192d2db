/*
 * Logs at debug level whether the AppsFlyer launch request succeeded or, on failure, its error
 * code and description.
 */
package app.location

import android.util.Log
import com.appsflyer.attribution.AppsFlyerRequestListener

class AppsFlyerInitListener : AppsFlyerRequestListener {
    override  fun onSuccess() {
        Log.d("AppsFlyer Init", "Launch sent successfully")
    }

    override fun onError(errorCode: Int, errorDesc: String) {
        Log.d("AppsFlyer Init", "Launch failed to be sent:\n" + "Error code: " + errorCode + "\n"
                + "Error description: " + errorDesc)
    }

}
