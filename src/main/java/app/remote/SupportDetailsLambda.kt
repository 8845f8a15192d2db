/*
 * Requests site settings and builds a ContactSupportDetails from the support hours and the mobile
 * and landline number arrays, any of which may be absent. The member invoke forwards to the scope
 * extension.
 */
package app.remote

import app.util.getJsonArrayOrNull
import app.util.getStringOrNull
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

class SupportDetailsLambda : suspend (CoroutineScope) -> ContactSupportDetails {
    override suspend fun invoke(scope: CoroutineScope): ContactSupportDetails = scope.invoke()

    @JvmName("invokeExt")
    suspend fun CoroutineScope.invoke(): ContactSupportDetails {
        val request = RequestBuilderFactory.create(this)
        request.headers = JsonRequestUtils.buildSiteSettingsParams(null, null)
        val response = request.loadSettings().await() as JSONObject
        val supportHours = response.getStringOrNull("SupportHours")
        val mobileNumbers = response.getJsonArrayOrNull("MobileContact")
        val landLineNumbers = response.getJsonArrayOrNull("LandlineContact")
        // The landline list comes before the mobile list in the constructor, the reverse of the
        // read order above.
        return ContactSupportDetails(
            supportHours,
            JsonRequestUtils.parseStringList(landLineNumbers),
            JsonRequestUtils.parseStringList(mobileNumbers),
        )
    }
}
