package telvatix.ui

/**
 * Generic model for sectioned adapter items
 */
data class SectionedAdapterItem<T>(val value: T, val viewType: Int)
