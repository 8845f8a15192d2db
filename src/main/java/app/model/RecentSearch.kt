/*
 * Records a search term with the date it was searched; equality and hashing use both, so the same
 * term searched at two moments gives two distinct values.
 */
package app.model

import java.util.Date

data class RecentSearch(@JvmField var searchTerm: String, @JvmField var searchedDate: Date) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecentSearch) return false

        if (searchTerm != other.searchTerm) return false
        if (searchedDate != other.searchedDate) return false

        return true
    }

    override fun hashCode(): Int {
        var result = searchTerm.hashCode()
        result = 31 * result + searchedDate.hashCode()
        return result
    }

    override fun toString() = "RecentSearch(searchTerm=$searchTerm, searchedDate=$searchedDate)"
}
