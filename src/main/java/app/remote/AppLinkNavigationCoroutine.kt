package app.remote

import android.net.Uri
import app.auth.PostApi
import app.util.toBaseException
import com.rennerel.metrodealandroid.base.BaseException
import com.rennerel.metrodealandroid.base.NoItemFoundLocally
import app.model.Navigation
import app.model.NavigationParser
import org.json.JSONObject

/**
 * Sends the App Link API request and parses the response
 * into a Navigation object using [Navigation.NavigationParser].
 *
 * All exceptions are caught and returned as BaseException on the failure side
 * of a Pair. The caller decides how to handle failures from the result.
 */
suspend fun getNavigation(uri: Uri): Pair<Navigation?, BaseException?> {
    // Every exception becomes the second element of the pair, and exactly one side of the result
    // is non-null.
    return try {
        val postApi = PostApi()
        val params = AppLinkParams.buildAppLinkParams(uri)
        postApi.headers = params
        val json = postApi.loadSettings().await() as JSONObject
        Pair(NavigationParser.parse(json), null)
    } catch (e: IllegalStateException) {
        Pair(null, e.toBaseException())
    } catch (e: NoItemFoundLocally) {
        Pair(null, e.toBaseException())
    } catch (e: org.json.JSONException) {
        Pair(null, e.toBaseException())
    } catch (e: Exception) {
        Pair(null, e.toBaseException())
    }
}
