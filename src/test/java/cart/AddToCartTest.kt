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

/**
 * The tall screen keeps all rows laid out, since rows are only found among laid-out children.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class AddToCartTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun addingAnItemWithBothAddOnsOfATwoChoiceGroupAndAQuantityPutsItInTheCartWithItsTotal() {
        signIn()
        val menu = openMenuFromLink()
        clickRow(menu.binding.rvMenu, "Cafe latte")
        val add = launch<AddToCartActivity>(awaitStartedIntent())
        // the screen starts at the price the menu lists (₱120, not the undiscounted ₱150)
        assertEquals("Add to cart - ₱120", add.binding.btnAddToCart.text)
        // "Extras" takes up to two: the second choice keeps the first, and the price counts both;
        // each cart update is waited for before the next tap (they would race)
        clickRow(add.binding.rvAddOns, "Oat milk")
        // Oat milk adds 25: 120 + 25 = 145.
        waitUntil { add.binding.progressBar.visibility == View.GONE && add.binding.btnAddToCart.text == "Add to cart - ₱145" }
        clickRow(add.binding.rvAddOns, "Extra shot")
        // Extra shot adds 30 while keeping oat milk: 145 + 30 = 175.
        waitUntil { add.binding.progressBar.visibility == View.GONE && add.binding.btnAddToCart.text == "Add to cart - ₱175" }
        add.binding.imgIncrement.performClick()
        // Quantity 2 doubles the item with its add-ons: 175 x 2 = 350.
        waitUntil { add.binding.progressBar.visibility == View.GONE && add.binding.btnAddToCart.text == "Add to cart - ₱350" }
        assertEquals("2", add.binding.tvQuantity.text.toString())
        add.binding.btnAddToCart.performClick()
        waitUntil { add.isFinishing }
        // RESULT_OK tells the menu that an item was added.
        assertEquals(Activity.RESULT_OK, shadowOf(add).resultCode)
        // back on the menu: the item shows its quantity; the cart holds (120 + 25 + 30) x 2
        menu.presenter.loadDealDetails() // what the menu screen does when it comes back (onResume)
        // "2 x " is the quantity label the menu shows on the item's row.
        waitUntil { shownTexts(menu).contains("2 x ") }
        menu.binding.btnViewCart.performClick()
        val cart = launch<CartCheckoutActivty>(awaitStartedIntent())
        waitUntil { shownTexts(cart).contains("Cafe latte") }
        // The cart must hold the item, both add-ons and the same 350 total.
        assertTrue(shownTexts(cart).containsAll(listOf("Cafe latte", "Oat milk", "Extra shot", "Total: ₱350")))
    }
}
