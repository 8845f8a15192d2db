/*
 * Signs up through the sign-up screen reached from the sign-in choice, against the BackendRule
 * server. A successful sign-up signs the user in, storing the session in AppSession and the
 * database. Choosing a country also sets the app's locale through SharedConfig. The other tests
 * check that the form reports problems one field at a time, and that a taken email gets the
 * server's message; in both cases no screen opens and no session is kept.
 */
package signin

import android.content.Intent
import app.location.SharedConfig
import app.model.CurrentLogin
import com.rennerel.metrodealandroid.R
import app.thankyou.AppSession
import app.thankyou.DatabaseManager
import com.rennerel.metrodealandroid.view.loginsplash.LoginSplashActivity
import com.rennerel.metrodealandroid.view.main.MainActivity
import com.rennerel.metrodealandroid.view.signup.SignUpActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testsupport.BackendRule
import testsupport.awaitStartedIntent
import testsupport.launch
import testsupport.nextStartedIntent
import testsupport.shownTexts
import testsupport.waitUntil

@RunWith(RobolectricTestRunner::class)
class SignUpTest {
    @get:Rule val backend = BackendRule()

    private fun openSignUp(): SignUpActivity {
        val choice = launch<LoginSplashActivity>(Intent(RuntimeEnvironment.getApplication(), LoginSplashActivity::class.java))
        choice.binding.btnSignUp.performClick()
        return launch(awaitStartedIntent())
    }

    /**
     * Fills all five fields and then submits, so every call sends the whole form again.
     */
    private fun SignUpActivity.fill(first: String, last: String, mobile: String, email: String, password: String) {
        binding.etFirstName.setText(first)
        binding.etLastName.setText(last)
        binding.etMobileNumber.setText(mobile)
        binding.etEmail.setText(email)
        binding.etPassword.setText(password)
        binding.btnSubmit.performClick()
    }

    @Test
    fun aNewAccountIsSignedUpAndSignedIn() {
        val signUp = openSignUp()
        signUp.binding.tvCountry.performClick()
        // The country dialog is shown asynchronously, so the test waits until its fragment has a
        // view.
        waitUntil { signUp.supportFragmentManager.findFragmentByTag("SelectCountryDialog")?.view != null }
        signUp.supportFragmentManager.findFragmentByTag("SelectCountryDialog")!!.requireView()
            .findViewById<android.view.View>(R.id.row2).performClick()
        // row2 of the dialog selects the country code "TH".
        assertEquals("TH", signUp.binding.tvCountry.text.toString())
        // The email is entered with spaces around it; the session and stored row below hold it
        // trimmed.
        signUp.fill("Maria", "Santos", "09171234567", " maria@example.com ", "pass1234")
        assertEquals(MainActivity::class.java.name, awaitStartedIntent().component!!.className)
        assertEquals("maria@example.com", AppSession.currentLogin!!.email)
        val stored = runBlocking(Dispatchers.IO) { DatabaseManager.getInstance().currentLoginDao().getAll() }
        assertEquals("maria@example.com", (stored.single() as CurrentLogin).email)
        // The chosen country also sets the locale, in lower case.
        assertEquals("th", SharedConfig.session.getLocale())
    }

    @Test
    fun theFirstMissingFieldIsShownAndNothingIsSent() {
        val signUp = openSignUp()
        signUp.fill("Maria", "", "", "not-an-email", "")
        // Several fields are wrong here, but only the first, Last Name, is reported.
        waitUntil { "Field Last Name is empty." in shownTexts(signUp) }
        signUp.fill("Maria", "Santos", "09171234567", "not-an-email", "pass1234")
        // Once the other fields are filled, the bad email is the problem reported.
        waitUntil { "Invalid Email" in shownTexts(signUp) }
        assertNull(nextStartedIntent())
        assertNull(AppSession.currentLogin)
    }

    @Test
    fun anEmailAlreadyRegisteredShowsTheServersMessage() {
        val signUp = openSignUp()
        signUp.fill("Juan", "Cruz", "09171234567", "juan@example.com", "pass1234")
        // The server's text for a taken email is shown as given, and no session is created.
        waitUntil { "Email address is already registered." in shownTexts(signUp) }
        assertNull(nextStartedIntent())
        assertNull(AppSession.currentLogin)
    }
}
