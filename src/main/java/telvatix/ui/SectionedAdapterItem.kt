package telvatix.ui

/**
 * Generic model for sectioned adapter items
 */
data class SectionedAdapterItem<T>(val value: T, val viewType: Int) {
    /** The cart adapters name the view type first. */
    constructor(viewType: Int, value: T) : this(value, viewType)
}
