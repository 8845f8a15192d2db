/*
 * Switches the search field's trailing icon as text changes: a close icon while the input has
 * non-blank text, a search icon otherwise. Only afterTextChanged acts, and it reads the field
 * itself rather than the passed Editable.
 */
package search2

import android.text.Editable
import android.text.TextWatcher
import com.rennerel.metrodealandroid.R
import com.rennerel.metrodealandroid.view.search.old.SearchActivity

class SearchTextWatcher(val activity: SearchActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // INTENTIONALLY LEFT BLANK
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // INTENTIONALLY LEFT BLANK
    }

    override fun afterTextChanged(s: Editable?) {
        activity.binding.filterIcon.setImageResource(
                if (activity.binding.searchInput.text.toString().isNotBlank())
                    R.drawable.ic_close
                else
                    R.drawable.ic_search
        )
    }
}
