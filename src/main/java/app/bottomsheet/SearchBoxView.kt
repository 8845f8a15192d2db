/*
 * Turns a SearchView's query events into three optional callbacks. Blank text calls clearCallback
 * every time. The first non-blank change or submit calls submitCallback, once per instance, since
 * submitted is never reset. Both handlers return false, leaving the SearchView's default handling
 * in place.
 */
package app.bottomsheet

import androidx.appcompat.widget.SearchView

class SearchBoxView(val searchView: SearchView) {
    var textChangedCallback: ((String) -> Unit)? = null
    var submitCallback: (() -> Unit)? = null
    var clearCallback: (() -> Unit)? = null
    /**
     * Set by whichever handler first sees non-blank text.
     */
    private var submitted = false
    init {
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener{
            override fun onQueryTextSubmit(query: String?): Boolean {
                if (query != null) {
                    if (query.isNotBlank()) {
                        // Only a submit passes the text on; ordinary text changes never call
                        // textChangedCallback.
                        textChangedCallback?.invoke(query)
                        if (!submitted) {
                            submitCallback?.invoke()
                            submitted = true
                        }
                    } else
                        clearCallback?.invoke()
                }
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                if (newText != null) {
                    if (newText.isNotBlank()) {
                        if (!submitted) {
                            submitCallback?.invoke()
                            submitted = true
                        }
                    } else
                        clearCallback?.invoke()
                }
                return false
            }
        })
    }
}
