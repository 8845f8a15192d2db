package app.search

class AutocompleteQuery(val suggestion: String? = null) {
    /**
     * Two AutocompleteQuery instances are equal when their suggestions are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is AutocompleteQuery && suggestion == other.suggestion
    }

    // The hash follows the suggestion, matching equals.
    override fun hashCode(): Int {
        return suggestion?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "AutocompleteQuery(suggestion=$suggestion)"
    }
}
