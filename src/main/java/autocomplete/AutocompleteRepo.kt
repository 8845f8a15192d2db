/*
 * Shared mutable lists that the loaders fill and the adapters display.
 */
package autocomplete

import androidx.lifecycle.ViewModel

class AutocompleteRepo : ViewModel() {
    var recentSearches: ArrayList<Any> = ArrayList()
    var popularSearches: ArrayList<Any> = ArrayList()
}
