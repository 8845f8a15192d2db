/*
 * Holds a token response (access and refresh tokens, lifetime, type and scope) and builds one from
 * a JSONObject by copying its snake_case keys onto the mutable fields.
 */
package app.model

import org.json.JSONObject

data class Authorization (
    var accessToken: String,
    var refreshToken: String,
    var expiresIn: Int,
    var tokenType: String,
    var scope: String
) {
    /**
     * Empty defaults let the parser start from a blank instance and then set each field in turn.
     */
    constructor() : this("", "", 0, "", "")

    object AuthorizationParser {
        // Missing keys never throw, because optString and optInt fall back to "" and 0, so an
        // empty object yields an all-default Authorization.
        fun fromJson(json: JSONObject): Authorization {
            val authorization = Authorization()
            authorization.accessToken = json.optString("access_token", "")
            authorization.refreshToken = json.optString("refresh_token", "")
            authorization.expiresIn = json.optInt("expires_in", 0)
            authorization.tokenType = json.optString("token_type", "")
            authorization.scope = json.optString("scope", "")

            return authorization
        }
    }
}
