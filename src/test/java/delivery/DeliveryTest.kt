/*
 * Walks delivery-only seed deal 104 through the app's screens: its buy button, the service-mode
 * choice, the delivery form, the date and time screen, and PaymentActivity. The address, name,
 * date and mode entered along the way must appear on PaymentActivity. Each step takes the next
 * Intent with awaitStartedIntent, checks its class and launches it by hand. The helpers therefore
 * chain in this order: serviceModeOfDeliveryDeal, deliveryForm, fillContact,
 * submitForTomorrowAt1pm. The last two tests check that the mode screen and the form refuse
 * incomplete input and start nothing.
 */
package delivery

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import app.binding.*
import app.delivery2.secondCard
import app.model.SavedAddress
import app.remote.SaveAddressCoroutine
import app.thankyou.AddressRepository
import com.rennerel.metrodealandroid.view.payment.PaymentActivity
import com.rennerel.metrodealandroid.view.payment.dealiveryinput.DealiveryInputActivity
import com.rennerel.metrodealandroid.view.payment.deliverydateinput.DeliveryDateInputActivity
import com.rennerel.metrodealandroid.view.payment.servicemodeinput.ServiceModeInputActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import pay.openDeal
import testsupport.signIn
import profile.rows
import testsupport.BackendRule
import testsupport.awaitStartedIntent
import testsupport.launch
import testsupport.pickPlace
import testsupport.nextStartedIntent
import testsupport.shownTexts
import testsupport.waitUntil

/** A delivery deal's service mode, address and date, entered on the app's screens and shown at payment. */
@RunWith(RobolectricTestRunner::class)
class DeliveryTest {
    @get:Rule val backend = BackendRule()

    /** Seed deal 104 (earbuds, delivery only): its buy button opens the service-mode choice. */
    private fun serviceModeOfDeliveryDeal(): ServiceModeInputActivity {
        val detail = openDeal(104, "Wireless earbuds")
        // Drains the Intents the deal page started while loading, so the next one awaited is the
        // buy button's.
        while (nextStartedIntent() != null) Unit
        detail.binding.btnBuy.performClick()
        val toMode = awaitStartedIntent()
        assertEquals(ServiceModeInputActivity::class.java.name, toMode.component!!.className)
        val mode = launch<ServiceModeInputActivity>(toMode)
        // The delivery row is tapped next, so it must be shown first.
        waitUntil { mode.binding.deliveryRow.isShown }
        return mode
    }

    /** Delivery chosen as the service mode: the delivery form, once its deal data and saved addresses came. */
    private fun deliveryForm(): DealiveryInputActivity {
        val mode = serviceModeOfDeliveryDeal()
        // The row is selected before Confirm; Confirm with no row selected is refused, as
        // noServiceModeIsRefused shows.
        mode.binding.deliveryRow.performClick()
        mode.binding.btnConfirm.performClick()
        val toForm = awaitStartedIntent()
        assertEquals(DealiveryInputActivity::class.java.name, toForm.component!!.className)
        val form = launch<DealiveryInputActivity>(toForm)
        waitUntil { !form.binding.progressBar.isShown } // the deal's delivery data and saved addresses (ListCustomerAddress) came
        return form
    }

    private fun fillContact(form: DealiveryInputActivity) {
        form.binding.addressLine2Input.setText("Unit 4")
        form.binding.recipientNameInput.setText("Juan Cruz")
        form.binding.phoneNumberInput.setText("09171234567")
    }

    /** The form submitted, tomorrow at 13:00 chosen on the date screen: the payment screen it opens, and that day. */
    private fun submitForTomorrowAt1pm(form: DealiveryInputActivity): Pair<PaymentActivity, String> {
        form.binding.btnSubmit.performClick()
        val toDate = awaitStartedIntent()
        assertEquals(DeliveryDateInputActivity::class.java.name, toDate.component!!.className)
        val date = launch<DeliveryDateInputActivity>(toDate)
        // At least two date rows are needed, because the second row (index 1) is picked.
        waitUntil { rows(date.binding.rvDates).size > 1 }
        // The drawn child 1 and dateAdapter.items[1] below are the same row as long as the list
        // starts at its first item.
        date.binding.rvDates.getChildAt(1).performClick()
        // Picking a date loads its times; the wait needs 13:00 among them and time rows drawn, so
        // that a view holder can be found.
        waitUntil { "13:00" in date.timeAdapter.times && rows(date.binding.rvTimes).isNotEmpty() }
        val day = date.dateAdapter.items[1].date
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, and
        // the cast below would then fail.
        val slot = date.binding.rvTimes.findViewHolderForAdapterPosition(date.timeAdapter.times.indexOf("13:00"))
        (slot as app.delivery2.CalendarTimeAdapter.TimeViewHolder).binding.secondCard.performClick()
        val toPayment = awaitStartedIntent()
        assertEquals(PaymentActivity::class.java.name, toPayment.component!!.className)
        val pay = launch<PaymentActivity>(toPayment)
        // Waits for the address text, so the payment screen has bound the delivery details before
        // they are read.
        waitUntil { pay.binding.tvOneClickAddress.text.isNotEmpty() }
        return pay to day
    }

    @Test
    fun aDeliveryAddressDateAndServiceModeAreEnteredAndShownAtPayment() {
        signIn()
        // An address the customer saved earlier, through the app's own SaveCustomerAddress call.
        runBlocking(Dispatchers.IO) {
            // Invokes SaveAddressCoroutine directly and blocks on IO, so the address exists on the
            // backend before the form loads the saved addresses.
            SaveAddressCoroutine(AddressRepository(), SavedAddress(14.5869, 121.0614).apply {
                name = "Home"; address = "12 Jupiter St, Makati"; customerName = "Juan"; customerMobile = "09171234567"
            })()
        }
        val form = deliveryForm()
        form.binding.btnTimeOptions.performClick()
        // btnTimeOptions opens a list dialog of saved addresses; item 0 is the one saved above.
        val saved = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        saved.listView.performItemClick(null, 0, 0)
        assertEquals("12 Jupiter St, Makati", form.binding.tvAddress.text.toString())
        fillContact(form)
        val (pay, day) = submitForTomorrowAt1pm(form)
        assertEquals("Unit 4 12 Jupiter St, Makati", pay.binding.tvOneClickAddress.text.toString())
        assertEquals("Juan Cruz", pay.binding.tvOneClickName.text.toString())
        // The adapter's day is ISO text, which LocalDate.parse reads by default; it is expected as
        // the full month name, a two-digit day and the year, followed by 13:00 as 01:00 PM.
        val shownDay = java.time.LocalDate.parse(day).format(java.time.format.DateTimeFormatter.ofPattern("MMMM dd, yyyy", java.util.Locale.US))
        assertEquals("$shownDay 01:00 PM", pay.binding.tvOneClickDate.text.toString())
        assertEquals("Delivery (Book Yourself)", pay.binding.tvServiceMode.text.toString())
    }

    /** A new address from the place picker, saved under a name, is the one delivered to. */
    @Test
    fun aNewAddressIsPickedSavedAndShownAtPayment() {
        signIn()
        val form = deliveryForm()
        form.binding.tvAddress.performClick()
        pickPlace(form, "12 Jupiter St, Makati", "14.5869,121.0614")
        assertEquals("12 Jupiter St, Makati", form.binding.tvAddress.text.toString())
        fillContact(form)
        form.binding.btnNext.performClick() // offered for a picked place: save it
        val named = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        // Searches the dialog's view tree depth first for its first EditText, since the name field
        // has no binding to reach it by.
        fun input(v: View): EditText? = v as? EditText ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { input(g.getChildAt(it)) } }
        input(named.window!!.decorView)!!.setText("Home")
        named.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { "Saved dealivery address." in shownTexts(form) }
        // After saving, the save button is hidden.
        assertFalse(form.binding.btnNext.isShown)
        form.binding.btnTimeOptions.performClick()
        // Each saved entry is listed as its name, a newline, then its address.
        assertEquals("Home\n12 Jupiter St, Makati", (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView.adapter.getItem(0))
        // The list is only read, not picked from, so the address chosen through pickPlace stays on
        // the form.
        ShadowDialog.getLatestDialog().dismiss()
        val (pay, _) = submitForTomorrowAt1pm(form)
        assertEquals("Unit 4 12 Jupiter St, Makati", pay.binding.tvOneClickAddress.text.toString())
    }

    @Test
    fun noServiceModeIsRefused() {
        signIn()
        val mode = serviceModeOfDeliveryDeal()
        // Confirm with no service mode selected.
        mode.binding.btnConfirm.performClick()
        waitUntil { "Please select a service mode." in shownTexts(mode) }
        assertNull(nextStartedIntent())
    }

    /** Delivery details missing or a phone number not in 09XXXXXXXXX form are refused; the flow stays on the form. */
    @Test
    fun incompleteDeliveryDetailsAreRefused() {
        signIn()
        val form = deliveryForm()
        form.binding.recipientNameInput.setText("Juan Cruz")
        // 1234 fails the phone format check, which is reported before the missing address.
        form.binding.phoneNumberInput.setText("1234")
        form.binding.btnSubmit.performClick()
        waitUntil { "Please input valid mobile phone number with format 09XXXXXXXXX." in shownTexts(form) }
        form.binding.phoneNumberInput.setText("09171234567") // no address chosen
        form.binding.btnSubmit.performClick()
        waitUntil { "Please fill all required delivery details." in shownTexts(form) }
        // Neither refusal started the date screen.
        assertNull(nextStartedIntent())
    }
}
