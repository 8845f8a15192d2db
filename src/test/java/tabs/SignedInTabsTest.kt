package tabs

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.account.AccountFragment
import app.bottomsheet.SortBottomSheet
import app.remote.changeFavoriteJob
import app.thankyou.AppSession
import app.thankyou.DatabaseManager
import com.rennerel.metrodealandroid.R
import com.rennerel.metrodealandroid.view.main.MainActivity
import favorite.FavoriteFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.BackendRule
import testsupport.launch
import testsupport.waitUntil

@RunWith(RobolectricTestRunner::class)
class SignedInTabsTest {
    @get:Rule val backend = BackendRule()

    /** The confirmation sheet a fragment opened, confirmed with its positive button. */
    private fun confirm(host: androidx.fragment.app.Fragment) {
        waitUntil { host.childFragmentManager.findFragmentByTag("BottomSheetChoiceDialog") != null }
        (host.childFragmentManager.findFragmentByTag("BottomSheetChoiceDialog") as SortBottomSheet).binding.secondaryButton.performClick()
    }

    @Test
    fun aFavouriteShowsOnTheFavouritesTabAndGoesWhenRemoved() {
        val main = launch<MainActivity>(signInThroughLoginScreen())
        // the deal page's favourite call
        runBlocking(Dispatchers.IO) { changeFavoriteJob(102) }
        main.clickTab(4)
        main.awaitText("Coffee and pastry set")

        val favourites = main.supportFragmentManager.fragments.first { it is FavoriteFragment }
        val list = favourites.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        list.getChildAt(0).findViewById<View>(R.id.imgFavorite)!!.performClick()
        confirm(favourites)
        waitUntil { list.adapter!!.itemCount == 0 }
        assertFalse(listTexts(favourites.requireView(), R.id.recyclerView).contains("Coffee and pastry set"))
    }

    @Test
    fun logoutFromTheAccountTabClearsTheSession() {
        val main = launch<MainActivity>(signInThroughLoginScreen())
        main.clickTab(5)
        waitUntil { main.supportFragmentManager.fragments.any { it is AccountFragment } }
        val account = main.supportFragmentManager.fragments.first { it is AccountFragment }
        main.findViewById<View>(R.id.flLogout)!!.performClick()
        confirm(account)
        waitUntil { AppSession.currentLogin == null }
        assertTrue(runBlocking(Dispatchers.IO) { DatabaseManager.getDatabase().currentLoginDao().getAll().isEmpty() })
    }
}
