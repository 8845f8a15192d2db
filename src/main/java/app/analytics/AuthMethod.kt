package app.analytics

/**
 * How a user signs in, as the "auth_method" property of the login events names it.
 */
enum class AuthMethod {
    EMAIL;

    /**
     * This when is exhaustive, so a new constant will not compile until it has a value here.
     */
    fun value(): String = when (this) {
        EMAIL -> "email"
    }
}
