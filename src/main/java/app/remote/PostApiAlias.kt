package app.remote

/** The remote calls name the backend poster (app.auth.PostApi) without its package. */
typealias PostApi = app.auth.PostApi

/** The request fields; a call that sets them as params sends the non-null ones as its headers. */
var app.auth.PostApi.params: Map<String, String?>
    get() = headers
    set(value) {
        // Null fields are dropped first, so the !! cannot fail, and params read back never holds
        // nulls.
        headers = value.filterValues { it != null }.mapValues { it.value!! }
    }
