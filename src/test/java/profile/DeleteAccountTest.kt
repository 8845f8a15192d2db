/*
 * Covers the deletion request. On the profile, the delete button raises an AlertDialog, and
 * confirming it opens the request screen. There, whether the agreement box was ticked decides if
 * the delete button sends anything. On the sending path, confirm runs twice: once on the profile's
 * dialog and once after the server has the request.
 */
package profile

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import backend.deletionRequested
import com.rennerel.metrodealandroid.view.editprofile.EditProfileActivity
import com.rennerel.metrodealandroid.view.editprofile.deleteaccountrequest.DeleteAccountRequestActivity
import gifts.app
import gifts.awaitScreen
import testsupport.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import testsupport.BackendRule
import testsupport.launch
import testsupport.waitUntil

@RunWith(RobolectricTestRunner::class)
class DeleteAccountTest {
    @get:Rule val backend = BackendRule()

    private fun confirm() {
        // The wait is needed because the newest dialog may still be an earlier one or not showing
        // yet. Without it, the cast or the button lookup could act on the wrong dialog.
        waitUntil { ShadowDialog.getLatestDialog() is AlertDialog && ShadowDialog.getLatestDialog().isShowing }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    /** The profile's delete button, confirmed, opens the request screen. */
    private fun openRequest(): DeleteAccountRequestActivity {
        val profile = launch<EditProfileActivity>(Intent(app, EditProfileActivity::class.java))
        profile.binding.deleteButton.performClick()
        confirm()
        return launch(awaitScreen(DeleteAccountRequestActivity::class.java))
    }

    @Test
    fun deletionRequestIsSentOnceTheTermsAreAgreedTo() {
        signIn()
        val screen = openRequest()
        screen.binding.checkboxImage.performClick()
        screen.binding.btnDelete.performClick()
        waitUntil { backend.server.deletionRequested("juan@example.com") }
        // The second dialog only follows once the server holds the request, and accepting it
        // finishes the screen.
        confirm()
        waitUntil { screen.isFinishing }
    }

    @Test
    fun withoutAgreeingTheButtonGoesAndNothingIsSent() {
        signIn()
        val screen = openRequest()
        screen.binding.btnDelete.performClick()
        // Idling runs whatever the click posted on the main thread, so the button's visibility and
        // the server's state are checked after it.
        ShadowLooper.idleMainLooper()
        assertEquals(View.GONE, screen.binding.btnDelete.visibility)
        assertFalse(backend.server.deletionRequested("juan@example.com"))
    }
}
