package cart

import android.app.Activity
import android.view.View
import com.rennerel.metrodealandroid.view.cartcheckout.CartCheckoutActivty
import com.rennerel.metrodealandroid.view.telvatix.addtocart.AddToCartActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.BackendRule
import testsupport.awaitStartedIntent
import testsupport.launch
import testsupport.shownTexts
import testsupport.waitUntil

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class AddToCartTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun addingAnItemWithAnAddOnAndAQuantityPutsItInTheCartWithItsTotal() {
        signIn()
        val menu = openMenu()
        clickRow(menu.binding.rvMenu, "Cafe latte")
        val add = launch<AddToCartActivity>(awaitStartedIntent())
        clickRow(add.binding.rvAddOns, "Extra shot")
        // the shown price can already read ₱150 before the add-on's cart update answers: wait for it
        waitUntil { add.binding.progressBar.visibility == View.GONE && add.binding.btnAddToCart.text == "Add to cart - ₱150" }
        add.binding.imgIncrement.performClick()
        waitUntil { add.binding.progressBar.visibility == View.GONE && add.binding.btnAddToCart.text == "Add to cart - ₱300" }
        assertEquals("2", add.binding.tvQuantity.text.toString())
        add.binding.btnAddToCart.performClick()
        waitUntil { add.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(add).resultCode)
        // back on the menu: the item shows its quantity; the cart holds (120 + 30) x 2
        menu.presenter.loadDealDetails() // what the menu screen does when it comes back (onResume)
        waitUntil { shownTexts(menu).contains("2 x ") }
        menu.binding.btnViewCart.performClick()
        val cart = launch<CartCheckoutActivty>(awaitStartedIntent())
        waitUntil { shownTexts(cart).contains("Cafe latte") }
        assertTrue(shownTexts(cart).containsAll(listOf("Cafe latte", "Extra shot", "Total: ₱300")))
    }
}
