/*
 * Signs in, downloads a category's deals and sends a refused request through the app's real calls,
 * then checks what lands in the Room database and the shared tracker, or which error reaches the
 * caller. Each call runs on the IO dispatcher inside runBlocking.
 */
package app.remote

import app.location.SharedConfig
import app.thankyou.DealRepository
import app.thankyou.DatabaseManager
import app.util.toBaseException
import com.rennerel.metrodealandroid.base.BaseException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.BackendRule

/** The app's own remote calls against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class BackendCallsTest {
    /**
     * JUnit applies the rule around each test, so every test gets the backend it provides.
     */
    @get:Rule
    val backend = BackendRule()

    /**
     * Returns the login call's error, or null when the sign-in succeeds; the call is handed the
     * runBlocking scope.
     */
    private fun login(email: String, password: String) = runBlocking(Dispatchers.IO) {
        val form = SignUpForm().apply { this.email = email; this.password = password }
        NormalLoginCall(LoginTask.NormalLoginParams.buildNormalLoginParams(form))(this)
    }

    @Test
    fun signInStoresTheUserAndTokenOnlyWithTheRightPassword() {
        val wrong = login("juan@example.com", "not-his")
        assertTrue(wrong!!.message!!.isNotBlank())
        // A refused password must leave the current-login table empty.
        assertTrue(runBlocking(Dispatchers.IO) { DatabaseManager.getDatabase().currentLoginDao().getAll() }.isEmpty())

        assertNull(login("juan@example.com", "secret123"))
        val stored = runBlocking(Dispatchers.IO) { DatabaseManager.getDatabase().currentLoginDao().getAll() }
        assertEquals(listOf("juan@example.com"), stored.map { it.email })
        // After a good sign-in the tracker must hold a non-blank access token.
        assertTrue(SharedConfig.tracker.getAccessToken().isNotBlank())
    }

    @Test
    fun aCategorysDealsAreDownloadedAndStored() = runBlocking(Dispatchers.IO) {
        // Page 1 of category 4, sub-category 41; the test expects exactly one deal, 101, both in
        // the page and in the Deal table.
        val page = SubCategoryDealsLoader(DealRepository(), IntPair(4, 41), 1)(this)

        assertEquals(1, page.itemCount)
        // Raw SQL reads the table directly, so what is checked is what was stored, not what a DAO
        // query returns.
        val cursor = DatabaseManager.getDatabase().openHelper.readableDatabase
            .query("SELECT dealId FROM Deal WHERE dealCategory = ? AND productCategory = ?", arrayOf<Any>(4, 41))
        // The sequence ends at the first null, which is when moveToNext finds no more rows.
        val ids = generateSequence { if (cursor.moveToNext()) cursor.getLong(0) else null }.toList()
        cursor.close()
        assertEquals(listOf(101L), ids)
    }

    @Test
    fun aServerErrorReachesTheCallerAsBaseException() {
        val api = RequestBuilderFactory.createPostApi()
        // A password reset for an unknown e-mail is a request the server refuses, so the call must
        // throw.
        api.headers = mapOf("TypeOfRequest" to "ForgotPassword", "Email" to "nobody@example.com")
        try {
            runBlocking(Dispatchers.IO) { api.loadSettings().await() }
            // fail throws an AssertionError, which is an Error, so the catch below, which takes
            // only Exception, does not swallow it.
            fail("the server's refusal must reach the caller")
        } catch (e: Exception) {
            // Whatever the call threw must convert to a BaseException that carries a message.
            val error = e.toBaseException()
            assertTrue(error is BaseException)
            assertTrue(error.message!!.isNotBlank())
        }
    }
}
