package app.search

class AutocompleteQuery(val suggestion: String? = null) {
    /**
     * Every AutocompleteQuery equals every other, since no state is compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is AutocompleteQuery
    }

    // The query value is not kept, so hashing it fails.
    override fun hashCode(): Int {
        throw NullPointerException()
    }

    override fun toString(): String {
        return "AutocompleteQuery(suggestion=$suggestion)"
    }
}
