/*
 * Covers the merchant sign-up form, reached from the instructions screen's button. openForm fills
 * every field and picks a business type and, by default, a budget. A valid form must reach the
 * backend's merchantContacts and be cleared. An empty business name, a discount above 100 or no
 * budget must be refused on screen, with nothing recorded.
 */
package profile

import android.content.Intent
import backend.merchantContacts
import com.rennerel.metrodealandroid.view.sellwithus.SellWithUsActivity
import com.rennerel.metrodealandroid.view.sellwithus.SellWithUsInstructionsActivity
import gifts.app
import gifts.awaitScreen
import gifts.waitShown
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import testsupport.BackendRule
import testsupport.launch
import testsupport.waitUntil

@RunWith(RobolectricTestRunner::class)
class SellWithUsTest {
    @get:Rule val backend = BackendRule()

    /** The instructions, as the account menu opens them, and on through their button to the form (a budget picked unless told). */
    private fun openForm(budget: Boolean = true): SellWithUsActivity {
        val instructions = launch<SellWithUsInstructionsActivity>(Intent(app, SellWithUsInstructionsActivity::class.java))
        waitShown(instructions, "Our merchant team contacts you")
        instructions.binding.button.performClick()
        return launch<SellWithUsActivity>(awaitScreen(SellWithUsActivity::class.java)).apply {
            // Spinner item 1 is the business type the first test expects to be sent as Beauty and
            // Wellness.
            binding.spinner.setSelection(1)
            // radioHigh is the budget sent as "10,000 a month or more". Leaving it unclicked is
            // how the third test gets no budget at all.
            if (budget) binding.radioHigh.performClick()
            // in the order the form reads them: price, discount, business, address, person, number, email, site, message
            listOf(binding.addressInput to "500", binding.nameInput to "20", binding.noteInput to "Kape Co",
                binding.cityInput to "1 Main St", binding.emailInput to "Ana Reyes", binding.stateInput to "09170000000",
                binding.phoneInput to "ana@kape.example", binding.countryInput to "kape.example", binding.zipInput to "Hello")
                .forEach { (input, text) -> input.setText(text) }
            // Runs anything the selections and text changes posted before the caller submits.
            ShadowLooper.idleMainLooper()
        }
    }

    @Test
    fun theInstructionsLeadToTheFormWhichIsSent() {
        val form = openForm()
        form.binding.btnSubmit.performClick()
        waitUntil { backend.server.merchantContacts.isNotEmpty() }
        // single() also fails if the form was sent more than once.
        val sent = backend.server.merchantContacts.single()
        // By the fill order, noteInput is sent as BusinessName, phoneInput as Email and nameInput
        // as AverageDiscount.
        assertEquals(listOf("Beauty and Wellness", "10,000 a month or more", "Kape Co", "ana@kape.example", "20"),
            listOf("BusinessType", "MonthlyBudget", "BusinessName", "Email", "AverageDiscount").map { sent.get(it).asString })
        waitUntil { ShadowToast.getTextOfLatestToast() == "Thank you! We will contact you soon." }
        // The business name field reading empty shows the form was cleared after the thank-you
        // toast.
        assertEquals("", form.binding.noteInput.text.toString())
    }

    @Test
    fun anEmptyBusinessNameOrADiscountAbove100IsRefusedBeforeAnyRequest() {
        val form = openForm()
        form.binding.noteInput.setText("")
        form.binding.btnSubmit.performClick()
        waitShown(form, "Field Business Name is empty.")
        form.binding.noteInput.setText("Kape Co")
        // 101 is the first whole value above 100. With the business name restored, the discount is
        // the only bad field, so the discount message is the one expected.
        form.binding.nameInput.setText("101")
        form.binding.btnSubmit.performClick()
        waitShown(form, "Please enter a valid discount value.")
        // Idling before checking the server lets anything the two clicks posted run first, so a
        // request sent late would still be counted.
        ShadowLooper.idleMainLooper()
        assertTrue(backend.server.merchantContacts.isEmpty())
    }

    @Test
    fun withNoMonthlyBudgetPickedTheFormAsksForOne() {
        val form = openForm(budget = false)
        form.binding.btnSubmit.performClick()
        waitShown(form, "Please select a Monthly Budget.")
        ShadowLooper.idleMainLooper()
        assertTrue(backend.server.merchantContacts.isEmpty())
    }
}
