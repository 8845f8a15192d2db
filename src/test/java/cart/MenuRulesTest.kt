/*
 * Drives the menu screen to check what a tap on an item leads to. A guest is sent to LoginActivity
 * and a sold-out item starts nothing. Once an item is in the cart, tapping it again opens
 * MultiCartSheet instead of another add screen. The cart case depends on order: add the item,
 * reload the deal details, wait for the view-cart button, then tap again.
 */
package cart

import app.bottomsheet.MultiCartSheet
import com.rennerel.metrodealandroid.view.login.LoginActivity
import com.rennerel.metrodealandroid.view.telvatix.addtocart.AddToCartActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.BackendRule
import testsupport.awaitStartedIntent
import testsupport.launch
import testsupport.nextStartedIntent
import testsupport.waitUntil

/** The rules a tap on a menu item rests on: who may add, what may be added, and a second add of the same item. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class MenuRulesTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun aGuestIsSentToSignIn() {
        val menu = openMenu()
        // No signIn in this test, so the tap must start LoginActivity.
        clickRow(menu.binding.rvMenu, "Americano")
        assertEquals(LoginActivity::class.java.name, awaitStartedIntent().component!!.className)
    }

    @Test
    fun aSoldOutItemOpensNothingAndAnItemAlreadyInTheCartShowsItsLinesInstead() {
        signIn()
        val menu = openMenu()
        clickRow(menu.binding.rvMenu, "Ensaymada")
        waitUntil { true }
        assertNull(nextStartedIntent())
        clickRow(menu.binding.rvMenu, "Americano")
        // Robolectric records started Intents without opening them, so the add screen is launched
        // by hand from the recorded Intent.
        val add = launch<AddToCartActivity>(awaitStartedIntent())
        add.binding.btnAddToCart.performClick()
        waitUntil { add.isFinishing }
        // Called directly in place of onResume, which this test never triggers; the view-cart
        // button is awaited only after it.
        menu.presenter.loadDealDetails() // as the menu's onResume does
        waitUntil { menu.binding.btnViewCart.visibility == android.view.View.VISIBLE }
        clickRow(menu.binding.rvMenu, "Americano")
        waitUntil { menu.supportFragmentManager.findFragmentByTag("MultiCartSheet") != null }
        // The sheet holds one line, the single Americano added above.
        assertEquals(1, (menu.supportFragmentManager.findFragmentByTag("MultiCartSheet") as MultiCartSheet).cartItems.size)
        assertNull(nextStartedIntent())
    }
}
