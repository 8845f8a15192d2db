package app.jalrinia

/**
 * Data types, each with its string key.
 */
enum class DataType(value: String) {
    /**
     * Each constant's key is a constructor parameter only, not a property, so it cannot be read
     * back.
     */
    USER_DATA("user_data"),
    APP_DATA("app_data"),
    CUSTOM_DATA("custom_data"),
    CUSTOM_EVENTS("custom_events")
}
