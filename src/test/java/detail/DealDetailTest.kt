/*
 * Drives a deal's detail screen under Robolectric against the per-test backend, then checks what
 * it shows and which Intents it starts. When the detail screen opens a picker (locations, options
 * or choices), the test launches that picker from the queued Intent and clicks a shown text. It
 * then hands the picker's result back with receiveResult, after which the detail screen starts
 * PaymentActivity with the picked IDs as extras. Started Intents are read from one
 * application-wide queue in the order they were started, so each test takes them one by one as the
 * flow advances.
 */
package detail

import android.content.Intent
import app.deal.ui.CarouselPageFragment
import app.thankyou.DatabaseManager
import backend.addDealForTest
import com.rennerel.metrodealandroid.view.deal.buy.choices.DealChoicesActivity
import com.rennerel.metrodealandroid.view.deal.buy.choices.location.ChoicesLocationActivity
import com.rennerel.metrodealandroid.view.deal.buy.location.SelectDealLocationsActivity
import com.rennerel.metrodealandroid.view.deal.buy.options.DealOptionsActivity
import com.rennerel.metrodealandroid.view.main.favorite.FavoritesActivity
import com.rennerel.metrodealandroid.view.payment.PaymentActivity
import com.rennerel.metrodealandroid.view.viewmultiplephotos.ViewMultiplePhotosActivity
import app.bottomsheet.SoldOutRecommendDialog
import app.bottomsheet.LoginSheet
import app.bottomsheet.FaqSheet
import com.rennerel.metrodealandroid.view.chat.CrispChatActivity
import com.rennerel.metrodealandroid.view.webview.WebViewActivity
import com.rennerel.metrodealandroid.view.deal.detail.DealDetailActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.BackendRule
import testsupport.awaitStartedIntent
import testsupport.launch
import testsupport.recreate
import testsupport.shownTexts
import testsupport.waitUntil

/** A deal's page, its photos and locations, choosing and buying, favourites, sold out. */
@RunWith(RobolectricTestRunner::class)
class DealDetailTest {
    /**
     * Before each test this starts a new BackendServer on a free port and clears the stored
     * session, login, database tables and snackbar queue; after each test it stops the server and
     * forgets the launched controllers.
     */
    @get:Rule val backend = BackendRule()

    @Test
    fun detailShowsTheServersTitlePriceAndPhotos() {
        val detail = openDeal(101, "Eat-all-you-can lunch buffet")
        val shown = shownTexts(detail)
        // "1/2" is the photo pager's counter on the first of the deal's two photos; the
        // full-screen viewer below reads "2/2" on the second.
        assertTrue(shown.containsAll(listOf("Cafe Uno", "₱499", "₱999", "50% OFF", "1/2")))
        assertEquals(listOf("https://img.example/d101a.jpg", "https://img.example/d101b.jpg"), detail.adapter.imageUrls)
    }

    @Test
    fun theHighlightsDetailsAndFinePrintShowUnderTheirTitles() {
        val detail = openDeal(101, "Eat-all-you-can lunch buffet")
        assertTrue(shownTexts(detail).containsAll(listOf("Highlights", "Details", "Fine print", "Location")))
        for ((section, text) in listOf(detail.binding.ddHighLights to "Over 40 dishes",
                detail.binding.ddDetails to "Lunch buffet for one person.", detail.binding.ddFinePrint to "Valid Mon-Fri, 11AM-2PM")) {
            // Each section expands to a child holding a WebView, and its HTML is not made of
            // TextViews, so shownTexts cannot see it; the text is checked in the data last passed
            // to loadDataWithBaseURL instead.
            val web = section.childView!!.findViewById<android.webkit.WebView>(com.rennerel.metrodealandroid.R.id.webView)
            assertTrue(web.isShown)
            assertTrue(shadowOf(web).lastLoadDataWithBaseURL.data.contains(text))
        }
    }

    @Test
    fun aPhotoOpensFullScreenAtItsPlace() {
        val detail = openDeal(101, "Eat-all-you-can lunch buffet")
        detail.binding.viewPager.currentItem = 1
        // Idling lets the pager create and attach the page fragment for position 1; without it,
        // first {} can find no match and throws.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        detail.supportFragmentManager.fragments.filterIsInstance<CarouselPageFragment>().first { it.position == 1 }
            .binding!!.imageView.performClick()
        val intent = awaitStartedIntent()
        assertEquals(ViewMultiplePhotosActivity::class.java.name, intent.component!!.className)
        // The viewer opening on "2/2" shows that the tapped page's index travels in the Intent.
        val photos = launch<ViewMultiplePhotosActivity>(intent)
        assertEquals("2/2", photos.binding.tvPage.text.toString())
        assertEquals(2, photos.adapter.count)
    }

    @Test
    fun theFaqSheetsButtonsOpenTheFaqAndTheChat() {
        val detail = openDeal(101, "Eat-all-you-can lunch buffet")
        // The sheet is opened again on each pass because choosing either button dismisses it.
        for ((button, screen) in listOf("FAQ" to WebViewActivity::class.java, "Chat" to CrispChatActivity::class.java)) {
            clickText(detail.window.decorView, "Faq")
            var sheet: FaqSheet? = null
            // The sheet is assigned inside the lambda because waitUntil re-runs it; the wait ends
            // only once the fragment is resumed, so its dialog window exists for the click.
            waitUntil { sheet = detail.supportFragmentManager.findFragmentByTag("BottomSheetChoiceDialog") as FaqSheet?; sheet?.isResumed == true }
            clickText(sheet!!.dialog!!.window!!.decorView, button)
            assertEquals(screen.name, awaitStartedIntent().component!!.className)
            // Waiting for the dismissal keeps the next pass's tag lookup from finding this old
            // sheet.
            waitUntil { sheet!!.isRemoving || !sheet!!.isAdded }
        }
    }

    @Test
    fun theLocationsListTheDealsBranchesAndThePickedOneGoesToCheckout() {
        // This deal has two locations and empty options and choices, so Buy leads to the location
        // picker.
        backend.server.addDealForTest("""{"DealID": 110, "DealTitle": "Two-branch facial", "SupplierName": "Calm Spa", "DealCategory": 3,
            "DealStatus": 1, "VoucherPrice": 299, "VoucherValue": 599, "Discount": 50, "StartDate": "2024-01-01 00:00:00",
            "EndDate": "2030-12-31 23:59:59", "ServiceMode": "", "CarouselImages": [], "Options": [], "Choices": [],
            "Locations": [{"LocationID": 4, "Location": "Pasig", "Address": "4 Ortigas Ave, Pasig", "PhoneNumber": ""},
                          {"LocationID": 5, "Location": "Taguig", "Address": "5 BGC, Taguig", "PhoneNumber": ""}]}""")
        // Signing in first matters because Buy while signed out shows the login sheet and starts
        // nothing (see buyingSignedOutAsksToSignInAndOpensNothing).
        signIn()
        val detail = openDeal(110, "Two-branch facial")
        detail.binding.btnBuy.performClick()
        val toLocations = awaitStartedIntent()
        // launch casts to the class named in the Intent, so a different next screen fails here
        // with a ClassCastException.
        val locations = launch<SelectDealLocationsActivity>(toLocations)
        waitUntil { shownTexts(locations).containsAll(listOf("Pasig", "4 Ortigas Ave, Pasig", "Taguig", "5 BGC, Taguig")) }
        clickText(locations.binding.root, "Taguig")
        // Screens launched separately are not linked, so the picker's result code and Intent are
        // handed to the detail screen by hand, keyed by the Intent that opened the picker.
        shadowOf(detail).receiveResult(toLocations, shadowOf(locations).resultCode, shadowOf(locations).resultIntent)
        val toPayment = awaitStartedIntent()
        assertEquals(PaymentActivity::class.java.name, toPayment.component!!.className)
        // The default of -1 makes a missing extra fail the comparison.
        assertEquals(110L, toPayment.getLongExtra("DEAL_ID", -1))
        assertEquals(5L, toPayment.getLongExtra("LOCATION_ID", -1))
    }

    @Test
    fun theServersOptionsAreOfferedAndThePickedOneGoesToCheckout() {
        signIn()
        val detail = openDeal(103, "One-hour Swedish massage")
        detail.binding.btnBuy.performClick()
        val toOptions = awaitStartedIntent()
        val options = launch<DealOptionsActivity>(toOptions)
        waitUntil { shownTexts(options).containsAll(listOf("60-minute massage", "₱599", "₱1200")) }
        clickText(options.binding.root, "60-minute massage")
        shadowOf(detail).receiveResult(toOptions, shadowOf(options).resultCode, shadowOf(options).resultIntent)
        val toPayment = awaitStartedIntent()
        assertEquals(PaymentActivity::class.java.name, toPayment.component!!.className)
        // 1031 is the ID the seeded server gives the "60-minute massage" option.
        assertEquals(1031L, toPayment.getLongExtra("OPTION_ID", -1))
    }

    @Test
    fun choosingAnOptionAndALocationGoesToCheckoutWithThatChoice() {
        signIn()
        val detail = openDeal(101, "Eat-all-you-can lunch buffet")
        detail.binding.btnBuy.performClick()
        val toChoices = awaitStartedIntent()
        val choices = launch<DealChoicesActivity>(toChoices)
        waitUntil { "Quezon City branch" in shownTexts(choices) }
        clickText(choices.binding.root, "Quezon City branch")
        val toLocation = awaitStartedIntent()
        val location = launch<ChoicesLocationActivity>(toLocation)
        waitUntil { "Quezon City" in shownTexts(location) }
        clickText(location.binding.root, "Quezon City")
        val picked = shadowOf(location).resultIntent
        // Results go back innermost first: the choices screen has a result of its own only after
        // it has received the location pick.
        shadowOf(choices).receiveResult(toLocation, shadowOf(location).resultCode, picked)
        shadowOf(detail).receiveResult(toChoices, shadowOf(choices).resultCode, shadowOf(choices).resultIntent)
        val toPayment = awaitStartedIntent()
        assertEquals(PaymentActivity::class.java.name, toPayment.component!!.className)
        assertEquals(101L, toPayment.getLongExtra("DEAL_ID", -1))
        assertEquals(1012L, toPayment.getLongExtra("OPTION_ID", -1))
    }

    @Test
    fun aFavouriteToggledHereShowsOnTheFavouritesTab() {
        signIn()
        val detail = openDeal(102, "Coffee and pastry set")
        detail.binding.imgFavorite.performClick()
        // The query runs on the IO dispatcher, off the main thread, and the wait ends once the
        // toggle has reached the local favourites table that FavoritesActivity reads.
        waitUntil { runBlocking(Dispatchers.IO) { DatabaseManager.database.favoriteDao().getAll().isNotEmpty() } }
        val favorites = launch<FavoritesActivity>(Intent(RuntimeEnvironment.getApplication(), FavoritesActivity::class.java))
        waitUntil { "Coffee and pastry set" in shownTexts(favorites) }
    }

    @Test
    fun aSoldOutDealCannotBeBoughtAndOffersOthers() {
        // DealStatus 0 and an end date already past make this deal sold out.
        backend.server.addDealForTest("""{"DealID": 109, "DealTitle": "Past buffet", "SupplierName": "Cafe Uno", "DealCategory": 4,
            "DealStatus": 0, "VoucherPrice": 399, "VoucherValue": 799, "Discount": 50, "StartDate": "2020-01-01 00:00:00",
            "EndDate": "2020-12-31 23:59:59", "ServiceMode": "", "CarouselImages": [], "Locations": [], "Options": [], "Choices": []}""")
        val detail = openDeal(109, "Past buffet")
        waitUntil { !detail.binding.btnBuy.isEnabled }
        waitUntil { detail.supportFragmentManager.fragments.any { it is SoldOutRecommendDialog } }
        // rotated: the screen loads the deal again and offers the others again, in one sheet that lists them
        val again = recreate(detail)
        // After recreation exactly one sheet must exist, with recommendations loaded; two sheets
        // would mean the restored sheet and a newly added one are both present.
        waitUntil { again.supportFragmentManager.fragments.filterIsInstance<SoldOutRecommendDialog>().let { it.size == 1 && it[0].deals.isNotEmpty() } }
    }

    @Test
    fun buyingSignedOutAsksToSignInAndOpensNothing() {
        val detail = openDeal(101, "Eat-all-you-can lunch buffet")
        detail.binding.btnBuy.performClick()
        // Idling commits the sheet's fragment transaction before the tag lookup.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(detail.supportFragmentManager.findFragmentByTag("BottomSheetLogin") is LoginSheet)
        // nextStartedIntent returns null when the queue is empty, so no screen was started.
        assertEquals(null, testsupport.nextStartedIntent())
    }

    @Test
    fun aDealTheServerDoesNotKnowShowsItsError() {
        // start needs a caller, so a bare Activity built and set up serves as one; the Intent it
        // starts for ID 999, which the server does not know, is then taken from the application's
        // queue.
        DealDetailActivity.start(org.robolectric.Robolectric.buildActivity(android.app.Activity::class.java).setup().get(), 999)
        val detail = launch<DealDetailActivity>(testsupport.nextStartedIntent()!!)
        waitUntil { "Deal not found." in shownTexts(detail) }
    }
}
