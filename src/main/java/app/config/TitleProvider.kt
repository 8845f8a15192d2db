package app.config

/** The title of the vouchers screen (My Vouchers), shown above the signed-in user's list. */
object TitleProvider {
    /**
     * This is fixed English text, not a string resource, so it is not translated.
     */
    fun getTitle(): String = "My Vouchers"
}
