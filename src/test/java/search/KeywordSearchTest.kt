/*
 * One Robolectric test drives the keyword search screen against the per-test backend. It types a
 * keyword padded with spaces, sends the search editor action the keyboard's search key would send,
 * and then reads the result rows. rows measures and lays out the list itself, so the RecyclerView
 * binds its children even if no layout pass has run since the results arrived.
 */
package search

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import com.rennerel.metrodealandroid.view.search.old.SearchActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testsupport.BackendRule
import testsupport.launch
import testsupport.shownTexts
import testsupport.waitUntil

/** The keyword search screen (view.search.old) over the SearchRequest operation. */
@RunWith(RobolectricTestRunner::class)
class KeywordSearchTest {
    @get:Rule val backend = BackendRule()

    private fun rows(list: RecyclerView): List<List<String>> {
        // Width is exactly 1080 px and height at most 5000 px, so every row that fits in 5000 px
        // is bound at once; rows beyond that would be missed.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 5000)
        // Each row is read as the list of its own shown texts, in layout order.
        return (0 until list.childCount).map { shownTexts(list.getChildAt(it)) }
    }

    @Test
    fun aSubmittedKeywordListsTheMatchingDealsWithTheirCount() {
        val screen = launch<SearchActivity>(Intent(RuntimeEnvironment.getApplication(), SearchActivity::class.java))
        // The padding on the keyword checks that it is trimmed: the query line must read "coffee".
        screen.binding.searchInput.setText(" coffee ")
        screen.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitUntil { rows(screen.binding.resultList).isNotEmpty() }
        // Exactly one row must be shown, and it must hold the deal's title.
        assertEquals(listOf(true), rows(screen.binding.resultList).map { "Coffee and pastry set" in it })
        assertEquals("coffee", screen.binding.queryText.text.toString())
        // The count reads in the singular for one result.
        assertEquals("1 deal found", screen.binding.countText.text.toString())
    }
}
