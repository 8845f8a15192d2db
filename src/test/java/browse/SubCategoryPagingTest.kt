// In package backend to add deals to the backend replacement's store (package-private).
package backend

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import app.thankyou.DatabaseManager
import com.rennerel.metrodealandroid.R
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

/** A sub-category's deals come from the server 20 a page, the next page when the list nears its end. */
@RunWith(RobolectricTestRunner::class)
class SubCategoryPagingTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun subCategoryDealsLoadPageByPage() {
        runBlocking(Dispatchers.IO) { DatabaseManager.database.dealDao().clearAll() }
        val store = BackendServer::class.java.getDeclaredField("store").apply { isAccessible = true }.get(backend.server) as Store
        val buffet = store.deals.first { it.get("DealID").asLong == 101L }
        for (i in 1..24) store.deals.add(buffet.deepCopy().apply { addProperty("DealID", 2000 + i) })
        // as the home's restaurants tile opens it (HomeSpecialsClickListener)
        val app = RuntimeEnvironment.getApplication()
        val a: SubCategoryActivity = launch(Intent(app, SubCategoryActivity::class.java)
            .putExtra("CATEGORY_ID", 4).putExtra("COLOR", R.color.foodTabColor).putExtra("TITLE", "Restaurants"))
        val rv = { a.supportFragmentManager.fragments.firstNotNullOfOrNull { f -> f.view?.findViewById<RecyclerView>(R.id.recyclerView)?.takeIf { it.isShown } } }
        waitUntil { (rv()?.adapter?.itemCount ?: 0) >= 20 }
        assertEquals(20, rv()!!.adapter!!.itemCount)
        rv()!!.scrollToPosition(19)
        waitUntil { rv()!!.adapter!!.itemCount == 25 }
    }
}
