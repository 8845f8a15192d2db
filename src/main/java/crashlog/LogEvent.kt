package crashlog

import logging.Logger2

/** One time-stamped line for the crash log, written when the controller's worker runs it. */
class LogEvent(
    private val controller: Logger2.Controller,
    private val timestamp: Long,
    private val message: String
) : Runnable {
    /**
     * The timestamp is fixed when the event is made, so a queued line keeps its own time.
     */
    override fun run() {
        controller.writeToLog(timestamp, message)
    }
}
