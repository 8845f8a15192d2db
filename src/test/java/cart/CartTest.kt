/*
 * Checks the cart screen: quantity taps move the total in ₱110 steps, and removing the last unit
 * goes through a sheet that empties the cart. A remove sheet that is open when the system
 * recreates the screen does not come back, and the item stays. Each case builds its cart through
 * cartWith, which signs in and adds one Americano.
 */
package cart

import app.basket.BasketFragment
import app.bottomsheet.RemoveCartItemSheet
import androidx.recyclerview.widget.RecyclerView
import com.rennerel.metrodealandroid.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.BackendRule
import testsupport.recreate
import testsupport.shownTexts
import testsupport.waitUntil

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class CartTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun theCartListsItsItemsAQuantityChangeUpdatesTheTotalAndRemovingEmptiesIt() {
        val cart = cartWith("Americano")
        waitUntil { shownTexts(cart).contains("Total: ₱110") }
        val list = cart.findViewById<RecyclerView>(R.id.recyclerView)!!
        // The row is looked up again before each tap, because the list may rebind its views after
        // every update.
        rowOf(list, "Americano").findViewById<android.view.View>(R.id.imgIncrement)!!.performClick()
        waitUntil { shownTexts(cart).contains("Total: ₱220") }
        rowOf(list, "Americano").findViewById<android.view.View>(R.id.imgDecrement)!!.performClick()
        waitUntil { shownTexts(cart).contains("Total: ₱110") }
        // the last unit: the app asks in a sheet, and removing empties the cart
        rowOf(list, "Americano").findViewById<android.view.View>(R.id.imgDecrement)!!.performClick()
        val basket = cart.supportFragmentManager.fragments.filterIsInstance<BasketFragment>().single()
        var sheet: RemoveCartItemSheet? = null
        // The sheet is looked up by tag in the basket's child fragment manager on each poll.
        // Waiting for it to be resumed ensures its binding and button exist before the tap.
        waitUntil { sheet = basket.childFragmentManager.findFragmentByTag("BottomSheetRemoveCartItem") as RemoveCartItemSheet?; sheet?.isResumed == true }
        sheet!!.binding.actionButton.performClick()
        // Confirming removes the only item, so the total drops to ₱0 and the row disappears.
        waitUntil { shownTexts(cart).contains("Total: ₱0") }
        assertFalse(shownTexts(cart).contains("Americano"))
    }

    @Test
    fun aRemovePromptTheSystemRecreatesClosesAndTheItemStays() {
        val cart = cartWith("Americano")
        val list = cart.findViewById<RecyclerView>(R.id.recyclerView)!!
        rowOf(list, "Americano").findViewById<android.view.View>(R.id.imgDecrement)!!.performClick()
        val basket = cart.supportFragmentManager.fragments.filterIsInstance<BasketFragment>().single()
        waitUntil { (basket.childFragmentManager.findFragmentByTag("BottomSheetRemoveCartItem") as RemoveCartItemSheet?)?.isResumed == true }
        // The recreated activity is a new instance, so the rows and fragments below are read from
        // it rather than from cart.
        val again = recreate(cart)
        waitUntil { shownTexts(again).contains("Total: ₱110") }
        val basketAgain = again.supportFragmentManager.fragments.filterIsInstance<BasketFragment>().single()
        // The new basket holds no fragment under the sheet's tag, so the prompt did not come back
        // with the screen.
        waitUntil { basketAgain.childFragmentManager.findFragmentByTag("BottomSheetRemoveCartItem") == null }
        assertTrue(shownTexts(again).contains("Americano"))
    }
}
