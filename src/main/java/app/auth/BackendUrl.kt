package app.auth

/**
 * The one setting that points the client at another server: the Java system property
 * metrodeal.backend.url (for example "http://127.0.0.1:8080/"). When it is set it replaces the
 * coded base URL; when unset the coded host stays.
 */
object BackendUrl {
    /**
     * A blank property counts as unset, so the coded URL is used.
     */
    fun orCoded(codedUrl: String): String =
        System.getProperty("metrodeal.backend.url")?.takeIf { it.isNotBlank() } ?: codedUrl
}
