package app.util

/**
 * Shared helpers that callers reach through this object; only the members they call exist.
 */
object IconFactory {

    @JvmStatic
    fun isValidEmail(email: String): Boolean = email.isValidEmail()
}
