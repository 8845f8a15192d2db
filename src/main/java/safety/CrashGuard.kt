package safety

import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.Collections
import java.util.WeakHashMap

/**
 * Shields code that must never crash the app: a throwable handed to it is reported to Crashlytics
 * and its owner (an object or a class) is marked as crashing, after which every check on that
 * owner answers true so the guarded code skips its work.
 */
object CrashGuard {
    /**
     * Weak keys let a marked owner be collected, and the synchronized wrapper lets any thread mark
     * and check. Owners are matched by equals, not identity.
     */
    private val crashing: MutableSet<Any> = Collections.synchronizedSet(
        Collections.newSetFromMap(WeakHashMap<Any, Boolean>())
    )

    fun isObjectCrashing(owner: Any): Boolean = crashing.contains(owner)

    fun isCrashing(owner: Any): Boolean = isObjectCrashing(owner)

    fun isDisabled(owner: Any): Boolean = isObjectCrashing(owner)

    fun isBlocked(owner: Any): Boolean = isObjectCrashing(owner)

    fun shouldDisable(owner: Any): Boolean = isObjectCrashing(owner)

    fun handleThrowable(owner: Any, e: Throwable) {
        // Marked before reporting, so the owner is skipped even if reporting throws; nothing ever
        // unmarks it.
        crashing.add(owner)
        FirebaseCrashlytics.getInstance().recordException(e)
    }

    fun handle(owner: Any, e: Throwable) = handleThrowable(owner, e)

    fun record(owner: Any, e: Throwable) = handleThrowable(owner, e)

    fun disableFromCrash(owner: Any, e: Throwable) = handleThrowable(owner, e)
}
