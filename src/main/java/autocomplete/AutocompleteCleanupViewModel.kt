/*
 * A ViewModel whose onCleared simply defers to the base class.
 */
package autocomplete

import androidx.lifecycle.ViewModel

class AutocompleteCleanupViewModel : ViewModel() {
    override fun onCleared() {
        super.onCleared()
    }
}
