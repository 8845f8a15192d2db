package app.elderix

/** One step up or down of a quantity. */
enum class AdjustType {
    /**
     * Reordering these changes their ordinals and the order of values().
     */
    INCREMENT,
    DECREMENT
}
