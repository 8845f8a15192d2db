// In package backend to add deals to the backend replacement's store (package-private).
package backend

import android.content.Intent
import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.thankyou.DatabaseManager
import com.rennerel.metrodealandroid.R
import com.rennerel.metrodealandroid.view.specials.SpecialDealsActivity
import com.rennerel.metrodealandroid.view.specials.newdeals.NewDealsActivity
import com.rennerel.metrodealandroid.view.subcategory.SubCategoryActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testsupport.BackendRule
import testsupport.launch
import testsupport.waitUntil

/** Browsing against changed server data: a sub-category paged 20 at a time; pull to refresh. */
@RunWith(RobolectricTestRunner::class)
class BrowseBackendTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun subCategoryDealsLoadPageByPage() {
        // Empties the local deal table so no rows kept by an earlier case count toward the page
        // sizes checked below.
        runBlocking(Dispatchers.IO) { DatabaseManager.database.dealDao().clearAll() }
        // The backend's store is a private field, read by reflection so deals can be added to what
        // the server answers.
        val store = BackendServer::class.java.getDeclaredField("store").apply { isAccessible = true }.get(backend.server) as Store
        val buffet = store.deals.first { it.get("DealID").asLong == 101L }
        // Twenty-four copies of deal 101 take DealIDs 2001 to 2024. Together with 101 itself they
        // make the 25 rows the last wait expects.
        for (i in 1..24) store.deals.add(buffet.deepCopy().apply { addProperty("DealID", 2000 + i) })
        // as the home's restaurants tile opens it (HomeSpecialsClickListener)
        val app = RuntimeEnvironment.getApplication()
        val a: SubCategoryActivity = launch(Intent(app, SubCategoryActivity::class.java)
            .putExtra("CATEGORY_ID", 4).putExtra("COLOR", R.color.foodTabColor).putExtra("TITLE", "Restaurants"))
        // This is a lambda, so every call searches again. It takes the first fragment whose
        // recyclerView exists and is shown at that moment.
        val rv = { a.supportFragmentManager.fragments.firstNotNullOfOrNull { f -> f.view?.findViewById<RecyclerView>(R.id.recyclerView)?.takeIf { it.isShown } } }
        waitUntil { (rv()?.adapter?.itemCount ?: 0) >= 20 }
        // At least 20 arrived and no more than 20 did, so the first request is capped at one page
        // of 20.
        assertEquals(20, rv()!!.adapter!!.itemCount)
        // Scrolling to the last loaded row, index 19, brings the next page. It holds the remaining
        // 5, for 25 in all.
        rv()!!.scrollToPosition(19)
        waitUntil { rv()!!.adapter!!.itemCount == 25 }
    }

    private fun rows(a: Activity) = a.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount

    private fun pullToRefresh(a: Activity) {
        val swipe = a.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        // Reads the layout's private mListener and calls onRefresh on it directly, which stands in
        // for a pull gesture without touch events.
        val f = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (f.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    @Test
    fun pullToRefreshLoadsTheListAgain() {
        runBlocking(Dispatchers.IO) {
            DatabaseManager.database.dealDao().clearAll()
            DatabaseManager.database.specialDealDao().deleteAll()
        }
        val app = RuntimeEnvironment.getApplication()
        val store = BackendServer::class.java.getDeclaredField("store").apply { isAccessible = true }.get(backend.server) as Store
        val s: SpecialDealsActivity = launch(Intent(app, SpecialDealsActivity::class.java).putExtra("SPECIAL_ID", 8L))
        val n: NewDealsActivity = launch(Intent(app, NewDealsActivity::class.java))
        // Before the change, special 8 lists one deal and the new-deals page lists four.
        waitUntil { rows(s) == 1 && rows(n) == 4 }
        // a new deal in special 8 on the server
        store.deals.add(store.deals[0].deepCopy().apply { addProperty("DealID", 3001); add("SpecialIDs", com.google.gson.JsonParser.parseString("[8]")) })
        pullToRefresh(s)
        pullToRefresh(n)
        // Deal 3001 is copied from the first deal and tagged with special 8, so each list grows by
        // exactly one row after its refresh.
        waitUntil { rows(s) == 2 && rows(n) == 5 }
    }
}
