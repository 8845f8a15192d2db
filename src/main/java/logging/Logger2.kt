package logging

import com.google.firebase.crashlytics.FirebaseCrashlytics
import crashlog.LogEvent
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The app's crash-report logger: every throwable handed to it is recorded as a non-fatal in
 * Firebase Crashlytics, and plain text goes to the Crashlytics log.
 */
class Logger2 private constructor() {

    /** Start time and worker of the time-stamped crash log (see [LogEvent]). */
    val core = Core()

    fun log(message: String) = FirebaseCrashlytics.getInstance().log(message)

    /**
     * Every Throwable overload below ends in recordException, so each records a non-fatal and none
     * rethrows.
     */
    fun log(e: Throwable) = recordException(e)

    fun recordException(e: Throwable) = FirebaseCrashlytics.getInstance().recordException(e)

    fun logException(e: Throwable) = recordException(e)

    fun logError(e: Throwable) = recordException(e)

    fun error(e: Throwable) = recordException(e)

    fun leaveBreadCrumb(e: Throwable) = recordException(e)

    fun record(e: Throwable) = recordException(e)

    fun report(e: Throwable) = recordException(e)

    class Core {
        /** When logging started; log lines are stamped with the time since then. */
        val startTime = System.currentTimeMillis()
        val controller = Controller()
    }

    class Controller {
        /** One daemon thread, so log lines are written in order and never hold the process. */
        val worker: ExecutorService = Executors.newSingleThreadExecutor { r ->
            Thread(r, "crash-log").apply { isDaemon = true }
        }

        /**
         * The timestamp goes first, then a space, then the message; for example, 1500 and "start"
         * log "1500 start".
         */
        fun writeToLog(timestamp: Long, message: String) =
            FirebaseCrashlytics.getInstance().log("$timestamp $message")
    }

    companion object {
        /**
         * Built eagerly with the companion; every getter below returns this one instance.
         */
        private val INSTANCE = Logger2()

        @JvmStatic
        fun getInstance(): Logger2 = INSTANCE

        @JvmStatic
        fun instance(): Logger2 = INSTANCE

        @JvmStatic
        fun get(): Logger2 = INSTANCE

        @get:JvmName("instanceField")
        val instance: Logger2 get() = INSTANCE
    }
}
