/*
 * Requests menu branch data for a place name and optional coordinates, then parses the JSON reply
 * into a BranchMenu.
 */
package app.remote

import app.auth.PostApi
import app.model.BranchMenu
import app.model.BranchMenuParser
import com.rennerel.metrodealandroid.base.BaseException
import org.json.JSONObject
import app.util.toBaseException

class MenuBranchLoader(private val latitude: Double?, private val longitude: Double?, private val placeName: String) {
    /**
     * Never throws an Exception: the pair holds either the parsed menu and null, or null and the
     * failure converted by toBaseException.
     */
    suspend operator fun invoke(): Pair<BranchMenu?, BaseException?> {
        return try {
            val requestBuilder = PostApi()
            val headers = MenuBranchParams.menuBranchParams(latitude, longitude, placeName)
            requestBuilder.headers = headers
            val response = requestBuilder.loadSettings().await()
            Pair(BranchMenuParser.parse(response as JSONObject), null)
        } catch (e: Exception) {
            Pair<BranchMenu?, BaseException?>(null, e.toBaseException())
        }
    }
}
