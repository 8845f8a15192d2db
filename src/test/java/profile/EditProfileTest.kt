/*
 * Checks that profile edits are saved on the server and read back. Each test signs in again and
 * opens a fresh profile screen to see what was kept. The assertions show which field holds what:
 * stateInput holds the first name, addressInput the mobile number, noteInput the street address,
 * and clearButton saves.
 */
package profile

import android.content.Intent
import backend.storedProfile
import com.rennerel.metrodealandroid.view.editprofile.EditProfileActivity
import gifts.app
import testsupport.signIn
import gifts.waitShown
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.BackendRule
import testsupport.launch
import testsupport.waitUntil

@RunWith(RobolectricTestRunner::class)
class EditProfileTest {
    @get:Rule val backend = BackendRule()

    /** The profile screen as the account menu opens it. */
    private fun openProfile() = launch<EditProfileActivity>(Intent(app, EditProfileActivity::class.java))

    @Test
    fun editedProfileIsSavedOnTheServerAndShownAgain() {
        signIn()
        val screen = openProfile()
        screen.binding.stateInput.setText("Juanito")
        screen.binding.nameInput.setText("Cebu City")
        screen.binding.clearButton.performClick()
        waitShown(screen, "Profile saved.")
        // Signing in again and opening a new screen means the assertions read what the reopened
        // form shows, not the fields typed into the first screen.
        signIn()
        val again = openProfile()
        assertEquals("Juanito", again.binding.stateInput.text.toString())
        assertEquals("Cebu City", again.binding.nameInput.text.toString())
    }

    /** The street address the form shows from the profile is saved back with a new name and phone. */
    @Test
    fun savingANewNameAndPhoneKeepsTheStreetAddress() {
        signIn()
        val screen = openProfile()
        assertEquals("1 Ayala Ave", screen.binding.noteInput.text.toString())
        screen.binding.stateInput.setText("Juanito")
        screen.binding.addressInput.setText("09179999999")
        screen.binding.clearButton.performClick()
        waitShown(screen, "Profile saved.")
        val stored = backend.server.storedProfile("juan@example.com")
        // The keys are mapped in order, so Juanito must be stored as Firstname, the typed number
        // as Mobile and the untouched street address as StreetAddress.
        assertEquals(listOf("Juanito", "09179999999", "1 Ayala Ave"), listOf("Firstname", "Mobile", "StreetAddress").map { stored.get(it).asString })
    }

    @Test
    fun emptyFirstNameIsRefusedAndTheOldNameKept() {
        signIn()
        val screen = openProfile()
        val old = screen.binding.stateInput.text.toString()
        screen.binding.stateInput.setText("")
        screen.binding.clearButton.performClick()
        waitShown(screen, "Please enter your first and last name.")
        // Waiting for the save button to be enabled again lets the refused attempt settle before
        // the profile is reopened, where the old first name must still show.
        waitUntil { screen.binding.clearButton.isEnabled }
        signIn()
        assertEquals(old, openProfile().binding.stateInput.text.toString())
    }
}
