/*
 * Starts a search when the keyboard's search action fires, passing the trimmed input to the
 * presenter and consuming the event; other actions return false so the default handling proceeds.
 */
package search2

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.rennerel.metrodealandroid.view.search.old.SearchActivity

class SearchEditorActionListener(val activity: SearchActivity) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.presenter.search(activity.binding.searchInput.text.toString().trim())
            return true
        }
        return false
    }
}
