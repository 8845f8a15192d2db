package messaging

import java.util.concurrent.atomic.AtomicInteger

/** Hands out a fresh notification id for each push, so a new one never replaces an older one. */
object NotificationIds {
    /**
     * The first id is 1, and numbering starts again whenever the process restarts.
     */
    private val next = AtomicInteger(0)

    @JvmStatic
    fun getID(): Int = next.incrementAndGet()
}
