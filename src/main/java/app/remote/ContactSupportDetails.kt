/*
 * Value holder for support hours and for landline and mobile lists, all nullable.
 */
package app.remote

data class ContactSupportDetails(
    @JvmField val hours: String?,
    @JvmField val landline: List<String>?,
    @JvmField val mobile: List<String>?
)
