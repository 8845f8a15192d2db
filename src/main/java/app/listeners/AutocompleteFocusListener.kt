package app.listeners

import android.view.View
import com.rennerel.metrodealandroid.view.search.autocomplete.AutocompleteActivity

/**
 * Mode 0 expects a DropdownIconDelegate; any other mode expects an AutocompleteActivity.
 */
class AutocompleteFocusListener(private val mode: Int,
        private val target: Any) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        when(mode) {
            0 -> (target as DropdownIconDelegate).apply {
                focused = hasFocus
                refresh()
                // Losing focus hides suggestions and clears the flag so the two stay in sync;
                // gaining focus leaves them as they were.
                if (!hasFocus) {
                    setSuggestionsShown(false)
                    suggestionsVisible = false
                }
            }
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
