package domain

/** Build flags. IS_DEVELOPMENT turns on full HTTP body logging in the API clients. */
object AppFlags {
    /**
     * A const is inlined where it is used, so changing it needs the callers rebuilt.
     */
    const val IS_DEVELOPMENT: Boolean = false
}
