/*
 * Checks that the menu screen lists the sections, items and a price the backend serves, and does
 * not show the empty-menu text.
 */
package cart

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.BackendRule
import testsupport.shownTexts
import testsupport.waitUntil

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class MenuDealTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun menuDealListsItsSectionsAndItemsFromTheServer() {
        val menu = openMenu()
        // Waits for the croissant item, then reads the texts once, so every assertion checks the
        // same snapshot.
        waitUntil { shownTexts(menu).contains("Butter croissant") }
        val texts = shownTexts(menu)
        assertTrue(texts.containsAll(listOf("Taft Avenue", "Coffee", "Cafe latte", "₱120", "Americano", "Pastries", "Butter croissant")))
        assertFalse(texts.contains("No menu items yet."))
    }
}
