/*
 * Sends a contact inquiry and checks that it reaches the backend and clears the form, while an
 * empty details field is refused on screen, nothing is recorded and the typed fields stay. Only
 * the details text differs between the tests.
 */
package profile

import android.content.Intent
import backend.inquiries
import com.rennerel.metrodealandroid.view.chat.CrispChatActivity
import com.rennerel.metrodealandroid.view.contactus.ContactUsActivity
import gifts.app
import gifts.awaitScreen
import testsupport.signIn
import gifts.waitShown
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import testsupport.BackendRule
import testsupport.launch
import testsupport.waitUntil

@RunWith(RobolectricTestRunner::class)
class ContactUsTest {
    @get:Rule val backend = BackendRule()

    /**
     * Returns the binding through apply; `this.details` is needed because the parameter named
     * details shadows the binding field of that name.
     */
    private fun fill(screen: ContactUsActivity, details: String) = screen.binding.apply {
        fullName.setText("Juan Cruz")
        emailAddress.setText("juan@example.com")
        contactNumber.setText("09171234567")
        title.setText("Voucher question")
        this.details.setText(details)
    }

    @Test
    fun inquiryIsSentAndTheFormCleared() {
        signIn()
        val screen = launch<ContactUsActivity>(Intent(app, ContactUsActivity::class.java))
        fill(screen, "My voucher code does not scan.")
        screen.binding.btnSend.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "Your message has been sent." }
        // single() also fails if more than one inquiry was recorded, so a double send is caught
        // along with a wrong Description.
        assertEquals("My voucher code does not scan.", backend.server.inquiries.single().get("Description").asString)
        assertEquals("", screen.binding.fullName.text.toString())
        // the site settings offer the chat in the support section, and its button opens the chat screen
        screen.binding.supportSection.performClick()
        waitUntil { screen.binding.btnChat.isShown }
        screen.binding.btnChat.performClick()
        awaitScreen(CrispChatActivity::class.java)
    }

    @Test
    fun emptyMessageIsRefusedAndNothingSent() {
        signIn()
        val screen = launch<ContactUsActivity>(Intent(app, ContactUsActivity::class.java))
        fill(screen, "")
        screen.binding.btnSend.performClick()
        // The refusal is waited for before the inquiries are counted, and the name still reading
        // Juan Cruz shows that a refused send leaves the form as typed.
        waitShown(screen, "Field Details is empty.")
        assertEquals(0, backend.server.inquiries.size)
        assertEquals("Juan Cruz", screen.binding.fullName.text.toString())
    }
}
