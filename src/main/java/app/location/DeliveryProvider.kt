package app.location

/**
 * The service modes a deal offers, each with the code that a deal's comma-separated serviceMode
 * lists ("dinein", "takeout", "delivery", "lalamove"; see ServiceModeRepo.parseServiceModes).
 * DELIVERY is delivery that the customer books with the merchant, LALAMOVE the platform's courier
 * delivery (ExpressDrop); values()[3] is LALAMOVE.
 */
enum class DeliveryProvider(val value: String) {
    /**
     * The order is relied on, since values()[3] must stay LALAMOVE; a new mode added before it
     * would shift that index.
     */
    DINEIN("dinein"), TAKEOUT("takeout"), DELIVERY("delivery"), LALAMOVE("lalamove");

    // The same code under the other names that callers read.
    val type: String get() = value
    fun value(): String = value
    fun id(): String = value
    fun serviceMode(): String = value
    fun getServiceMode(): String = value

    companion object {
        // The same modes under the names that the payment screen uses.
        @JvmField val DINE_IN = DINEIN
        @JvmField val TAKE_OUT = TAKEOUT
        @JvmField val SUPPLIER_DELIVERY = DELIVERY
        @JvmField val PLATFORM_DELIVERY = LALAMOVE
    }
}
