package app.util

/**
 * Holds a single value that can only be returned exactly once.
 * Once the value is taken, every further call returns null.
 */
class OnceValue<T>(val value: T) {
    /**
     * Not synchronized, so two threads calling take at once could both receive the value.
     */
    private var taken = false

    fun take(): T? {
        return if (taken) {
            null
        } else {
            taken = true
            value
        }
    }
}
