package events

/** The recommendation engine's event kinds, sent as RecommendedEventRequest.Event. */
enum class EventType(val value: String) {
    /**
     * The value strings are what the engine receives; changing one changes the event sent.
     */
    SEARCH("search"),
    VIEW("view"),
    ADD_TO_CART("add-to-cart"),
    PURCHASE("purchase");

    fun eventName(): String = value
}
