/*
 * A single click listener serves two controls, chosen by the action code. Code 0 resets the sort,
 * and any other value opens the filter screen as a new `SearchFilterFragment` over
 * `R.id.container` with fade animations.
 */
package search3

import android.view.View
import com.rennerel.metrodealandroid.R
import com.rennerel.metrodealandroid.view.search.result.SearchResultActivity

/**
 * Handle below :
 *  + reset sort
 *  + opening the filter screen
 */
internal class SearchResultActionListener(private val activity: SearchResultActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // Every non-zero click adds a fresh fragment; the transaction is not placed on the back
        // stack.
        when(action) {
            0 -> {
                activity.getSearchViewModel().resetSort()
            }
             else -> {
                // Launching SearchResult Filter Fragment
                activity.supportFragmentManager
                    .beginTransaction()
                    .setCustomAnimations(
                        android.R.anim.fade_in,
                        android.R.anim.fade_out, 0, 0
                    )
                    .add(R.id.container, SearchFilterFragment())
                    .commit()
            }
        }
    }
}
