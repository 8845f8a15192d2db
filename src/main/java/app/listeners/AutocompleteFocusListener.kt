package app.listeners

import android.view.View
import com.rennerel.metrodealandroid.view.search.autocomplete.AutocompleteActivity

/**
 * Every mode expects an AutocompleteActivity (mode 0 of the dropdown icon stands in EndIconListenerLibraryParts).
 */
class AutocompleteFocusListener(private val mode: Int,
        private val target: Any) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        when(mode) {
            else -> (target as AutocompleteActivity).apply {
                // Focusing runs a search with an empty query, so results appear before anything is
                // typed.
                if (hasFocus) {//perform empty search
                    search("")
                }
            }
        }
    }
}
