package app.model

/** An OAuth error body of the token endpoint ("error", "error_description"). */
class AuthError {
    /**
     * Defaults to empty, so an unset field reads as empty, not null.
     */
    var error: String = ""
    var errorDescription: String = ""
}
