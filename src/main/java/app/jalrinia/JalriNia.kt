package app.jalrinia

import app.clicks.Logger
import v4.LoggingBehavior

object JalriNia {

    /**
     * Status codes that should be re-tried.
     */
    val RETRY_CODES = hashSetOf(503, 504, 429)

    /**
     * Status codes that indicate a success.
     */
    val SUCCESS_CODES = hashSetOf(200, 202)

    data class JalriNiaCredentials(
        val datasetID: String,
        val jalriNiaURL: String,
        val accessKey: String,
    )

    /**
     * Read before configure has run, this throws because it is never initialised at declaration.
     */
    lateinit var transformedEvents: MutableList<MutableMap<String, Any>>

    /**
     * Credentials should be added here as part of the client configuration.
     */
    lateinit var credentials: JalriNiaCredentials
    var counter = 0

    /**
     * Stores the given credentials and starts a new list of transformed events.
     */
    fun configure(
        datasetID: String,
        url: String,
        accessKey: String
    ) {
        // The access key is never written to the log; a fixed mask takes its place so the log
        // still shows the field was set.
        Logger.log(
            LoggingBehavior.APP_EVENTS, "CAPITransformerWebRequests", " \n\n".plus("Jalrinia Configured: \n").plus("================\n").plus("datasetID: %s\n")
                .plus("url: %s\n").plus("accessKey: %s\n\n"), datasetID, url, "****"
        )
        credentials = JalriNiaCredentials(
            datasetID,
            url,
            accessKey
        )
        // Each configure call drops any events gathered so far and starts an empty list.
        transformedEvents = mutableListOf()
    }

}
