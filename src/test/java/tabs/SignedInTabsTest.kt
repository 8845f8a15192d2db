/*
 * Robolectric tests of the main screen's tabs for a signed-in customer: favourites, logout, and
 * the account page's rows and savings. Each signed-in test signs the seed customer in through the
 * login screen before MainActivity runs. Data is changed either through the app's own call
 * (changeFavoriteJob) or directly on the backend (addPaidOrderForTest). Removal and logout go
 * through a ChoiceBottomSheet, which confirm finds by tag and accepts. The checks then poll until
 * the list, the session or the database shows the change.
 */
package tabs

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.account.AccountFragment
import app.bottomsheet.ChoiceBottomSheet
import app.remote.changeFavoriteJob
import app.thankyou.AppSession
import app.thankyou.DatabaseManager
import backend.addPaidOrderForTest
import com.rennerel.metrodealandroid.R
import com.rennerel.metrodealandroid.view.main.MainActivity
import favorite.FavoriteFragment
import gifts.awaitIntent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.BackendRule
import testsupport.launch
import testsupport.shownTexts
import testsupport.waitUntil

@RunWith(RobolectricTestRunner::class)
class SignedInTabsTest {
    @get:Rule val backend = BackendRule()

    /** The confirmation sheet a fragment opened, confirmed with its positive button. */
    private fun confirm(host: androidx.fragment.app.Fragment) {
        // Polled because the sheet is added after the tap. Both lookups use the host's child
        // fragment manager, so host must be the fragment that opened the sheet.
        waitUntil { host.childFragmentManager.findFragmentByTag("BottomSheetChoiceDialog") != null }
        (host.childFragmentManager.findFragmentByTag("BottomSheetChoiceDialog") as ChoiceBottomSheet).binding.secondaryButton.performClick()
    }

    @Test
    fun aFavouriteShowsOnTheFavouritesTabAndGoesWhenRemoved() {
        val main = launch<MainActivity>(signInThroughLoginScreen())
        // the deal page's favourite call
        runBlocking(Dispatchers.IO) { changeFavoriteJob(102) }
        // Once someone is signed in, tab 4 shows the favourites list rather than the sign-in popup
        // a guest gets.
        main.clickTab(4)
        main.awaitText("Coffee and pastry set")

        val favourites = main.supportFragmentManager.fragments.first { it is FavoriteFragment }
        val list = favourites.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        // The wait below expects zero items after one removal, so this first row must be the
        // list's only one.
        list.getChildAt(0).findViewById<View>(R.id.imgFavorite)!!.performClick()
        confirm(favourites)
        // Polled because the removal completes only after confirm has returned.
        waitUntil { list.adapter!!.itemCount == 0 }
        // Read again through the fragment's view once the adapter is empty, so a row still drawn
        // would fail the check.
        assertFalse(listTexts(favourites.requireView(), R.id.recyclerView).contains("Coffee and pastry set"))
    }

    @Test
    fun logoutFromTheAccountTabClearsTheSession() {
        val main = launch<MainActivity>(signInThroughLoginScreen())
        main.clickTab(5)
        waitUntil { main.supportFragmentManager.fragments.any { it is AccountFragment } }
        val account = main.supportFragmentManager.fragments.first { it is AccountFragment }
        // The lookup goes through the activity and finds the button inside the attached account
        // fragment's view.
        main.findViewById<View>(R.id.flLogout)!!.performClick()
        var sheet: ChoiceBottomSheet? = null
        // The test waits for isResumed, not only for the tag, so the sheet's views are created
        // before their texts are read.
        waitUntil { sheet = account.childFragmentManager.findFragmentByTag("BottomSheetChoiceDialog") as ChoiceBottomSheet?; sheet?.isResumed == true }
        // the sheet's title above its question
        assertEquals(listOf(main.getString(R.string.logout), main.getString(R.string.logout_message)),
            listOf(sheet!!.binding.titleText.text.toString(), sheet!!.binding.subtitleText.text.toString()))
        confirm(account)
        // currentLogin is the in-memory session. The database check below shows that the stored
        // login rows went too.
        waitUntil { AppSession.currentLogin == null }
        // runBlocking on Dispatchers.IO runs the query off the main thread and waits for its
        // answer.
        assertTrue(runBlocking(Dispatchers.IO) { DatabaseManager.getDatabase().currentLoginDao().getAll().isEmpty() })
    }

    /** A guest's account tab offers the login button only; the signed-in customer's shows the account and its rows. */
    @Test
    fun accountTabShowsTheLoginButtonToAGuestAndTheAccountToTheCustomer() {
        // Rows that only a signed-in account shows: the guest must see none of them and the
        // customer all of them.
        val signedInRows = listOf("My Vouchers", "My Dealiveries", "My Metro Gifts", "Favorites", "Redeem Credits",
            "Rewards Referral Credits", "Saved Payments", "Logout")
        val guest = launch<MainActivity>(mainIntent())
        guest.clickTab(5)
        waitUntil { guest.supportFragmentManager.fragments.any { it is AccountFragment } }
        val guestTab = shownTexts(guest.supportFragmentManager.fragments.first { it is AccountFragment }.requireView())
        // The tab's texts serve as the failure message, so a failing run shows what was on screen.
        assertTrue(guestTab.toString(), "Log in" in guestTab && "About" in guestTab && signedInRows.none { it in guestTab })

        // a paid order of one coffee set (worth 250, paid 150)
        backend.server.addPaidOrderForTest("juan@example.com", 102, 1)
        // The order is added before signing in, so the account's first load already includes it.
        val main = launch<MainActivity>(signInThroughLoginScreen())
        main.clickTab(5)
        waitUntil { main.supportFragmentManager.fragments.any { it is AccountFragment } }
        val account = main.supportFragmentManager.fragments.first { it is AccountFragment }.requireView()
        // Polled until the profile and savings load. The saving is 250 worth minus 150 paid, which
        // is 100, shown at the end of a longer text.
        waitUntil { shownTexts(account).containsAll(listOf("Juan Dela Cruz", "200")) && shownTexts(account).any { it.endsWith("₱ 100") } }
        val tab = shownTexts(account)
        assertTrue(tab.toString(), tab.containsAll(signedInRows) && "Log in" !in tab)
        // the savings are shared through the chooser
        account.findViewById<View>(R.id.btnYouSaveShare)!!.performClick()
        // The chooser wraps the share Intent as its EXTRA_INTENT, so the text is read from that
        // inner Intent.
        val share = awaitIntent { it.action == Intent.ACTION_CHOOSER }.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The shared text carries the same 100 saved that the account page shows.
        assertEquals("I've saved ₱ 100 thanks to Bargainly! https://www.bargainly.example/", share.getStringExtra(Intent.EXTRA_TEXT))
    }
}
