/*
 * Reaches the password-reset screen the way a user does, from the sign-in choice through the
 * log-in screen's "Forgot password?" link. It then submits emails to the BackendRule server and
 * checks the messages shown, using shownTexts inside waitUntil because the answers arrive
 * asynchronously.
 */
package signin

import android.content.Intent
import com.rennerel.metrodealandroid.R
import com.rennerel.metrodealandroid.view.forgetpassword.ForgetPasswordActivity
import com.rennerel.metrodealandroid.view.login.LoginActivity
import com.rennerel.metrodealandroid.view.loginsplash.LoginSplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testsupport.BackendRule
import testsupport.awaitStartedIntent
import testsupport.launch
import testsupport.shownTexts
import testsupport.waitUntil

@RunWith(RobolectricTestRunner::class)
class ForgotPasswordTest {
    @get:Rule val backend = BackendRule()

    /** From the sign-in choice to log-in, then its "Forgot password?" link. */
    private fun openForgotPassword(): ForgetPasswordActivity {
        val choice = launch<LoginSplashActivity>(Intent(RuntimeEnvironment.getApplication(), LoginSplashActivity::class.java))
        choice.binding.btnLogin.performClick()
        val login = launch<LoginActivity>(awaitStartedIntent())
        login.binding.tvForgotPassword.performClick()
        val intent = awaitStartedIntent()
        // Checking the target class before launching gives a clear failure if the link routes
        // somewhere else.
        assertEquals(ForgetPasswordActivity::class.java.name, intent.component!!.className)
        return launch(intent)
    }

    private fun ForgetPasswordActivity.request(email: String) {
        // On this screen the email field is bound as searchInput.
        binding.searchInput.setText(email)
        binding.btnSubmit.performClick()
    }

    @Test
    fun aResetLinkIsRequestedForARegisteredEmail() {
        val screen = openForgotPassword()
        screen.request("juan@example.com")
        waitUntil { screen.getString(R.string.start_reset_sent) in shownTexts(screen) }
        // The submit button is usable again once the confirmation appears.
        assert(screen.binding.btnSubmit.isEnabled)
    }

    @Test
    fun anUnknownEmailShowsTheServersMessageAndABlankOneIsRefused() {
        val screen = openForgotPassword()
        screen.request("")
        // A blank email gets the app's own invalid-email string.
        waitUntil { screen.getString(R.string.start_invalid_email) in shownTexts(screen) }
        screen.request("nobody@example.com")
        waitUntil { "Email address is not registered." in shownTexts(screen) }
        // An unknown email shows the server's text word for word, and the success string must not
        // appear.
        assertFalse(screen.getString(R.string.start_reset_sent) in shownTexts(screen))
    }
}
