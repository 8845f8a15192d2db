/*
 * Writes rows through the Room DAOs for categories, the signed-in user and deals, reads them back
 * through the DAOs' own queries, and checks the filter, the order and the deletes.
 */
package app.thankyou

import org.robolectric.RuntimeEnvironment
import app.model.Category
import app.model.CurrentLogin
import app.model.Deal2
import app.remote.insertAll
import androidx.room.paging.LimitOffsetDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LocalStoreTest {

    @Before
    fun openDatabase() {
        // Runs before every test so getDatabase has a database for the Robolectric application.
        DatabaseManager.initialize(RuntimeEnvironment.getApplication())
    }

    @Test
    fun categoriesOfAParentAreStoredInTheirOrderAndReplaced() = runBlocking(Dispatchers.IO) {
        val dao = DatabaseManager.getDatabase().categoryDao()
        // The third value is the kind getByKind filters on: Spa and Salon under 1, Hotels under 3.
        dao.onItems(listOf(Category(null, 11, 1, "Spa"), Category(null, 12, 1, "Salon"), Category(null, 31, 3, "Hotels")))

        // The rows must come back in the order they were stored.
        assertEquals(listOf("Spa", "Salon"), dao.getByKind(1).map { it.name })

        dao.deleteByKind(1)
        assertTrue(dao.getByKind(1).isEmpty())
        // Deleting kind 1 must leave kind 3's row in place.
        assertEquals(listOf("Hotels"), dao.getByKind(3).map { it.name })
    }

    @Test
    fun signedInUserIsKeptUntilLogoutClearsIt() = runBlocking(Dispatchers.IO) {
        val dao = DatabaseManager.getDatabase().currentLoginDao()
        dao.onItem(CurrentLogin(userID = 1001, email = "juan@example.com", firstname = "Juan"))

        assertEquals(listOf("juan@example.com"), dao.getAll().map { it.email })

        // deleteAll empties the table, so no signed-in user is left.
        dao.deleteAll()
        assertTrue(dao.getAll().isEmpty())
    }

    @Test
    fun dealsOfASubCategoryAreReadInTheOrderTheyWereStored() = runBlocking(Dispatchers.IO) {
        val dao = DatabaseManager.getDatabase().dealDao()
        // Cleared first so that only the four deals below are read.
        dao.clearAll()
        fun deal(id: Long, sub: Int) = Deal2(dealId = id, title = "deal $id", dealCategory = 4, productCategory = sub, isSubcategory = true)
        // Stored in the order 7, 3, 5, 9; deal 5 alone is under sub-category 42.
        dao.insertAll(listOf(deal(7, 41), deal(3, 41), deal(5, 42), deal(9, 41)))

        @Suppress("UNCHECKED_CAST")
        val source = dao.getDealEntry(4, 41).create() as LimitOffsetDataSource<Deal2>
        // Insertion order 7, 3, 9 is expected, not id order, with deal 5 filtered out.
        assertEquals(listOf(7L, 3L, 9L), source.loadRange(0, 20).map { it.dealId })
    }
}
