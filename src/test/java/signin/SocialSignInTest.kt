/*
 * Puts a test account on the GoogleSignIn and LoginManager SDK classes, taps the matching button
 * on the sign-in choice screen, and checks that the backend round trip signs that account in and
 * opens onboarding. Both test accounts are cleared after every test.
 */
package signin

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.thankyou.AppSession
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.rennerel.metrodealandroid.view.loginsplash.LoginSplashActivity
import com.rennerel.metrodealandroid.view.onboarding.OnBoardingActivity
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.BackendRule
import testsupport.awaitStartedIntent
import testsupport.launch

/** Google and Facebook sign-in from the sign-in choice, through the SDK stand-ins and the backend. */
@RunWith(RobolectricTestRunner::class)
class SocialSignInTest {
    @get:Rule val backend = BackendRule()

    @After
    fun noAccounts() {
        // Both accounts are cleared after each test, so no test starts with an account left over
        // from another.
        GoogleSignIn.setTestAccount(null)
        LoginManager.setTestAccount(null)
    }

    private fun choice() = launch<LoginSplashActivity>(Intent(RuntimeEnvironment.getApplication(), LoginSplashActivity::class.java))

    @Test
    fun googleSignInOfAKnownEmailSignsThatCustomerIn() {
        GoogleSignIn.setTestAccount(GoogleSignInAccount("g-100", "juan@example.com", "Juan", "Cruz", Uri.parse("https://example.com/juan.png")))
        val choice = choice()
        choice.binding.btnGoogle.performClick()
        // The Google button starts an Intent for a result. The test answers that Intent with
        // RESULT_OK, just as the Google screen would on return.
        shadowOf(choice).receiveResult(awaitStartedIntent(), Activity.RESULT_OK, Intent())
        assertEquals(OnBoardingActivity::class.java.name, awaitStartedIntent().component!!.className)
        assertEquals("juan@example.com", AppSession.currentLogin!!.email)
    }

    @Test
    fun anUnknownFacebookAccountIsRegisteredThenSignedIn() {
        LoginManager.setTestAccount(JSONObject(mapOf("id" to "fb-7", "first_name" to "Lia", "last_name" to "Tan", "email" to "lia@example.com")))
        // Facebook needs no result round trip here; the tap alone must lead to onboarding.
        choice().binding.btnFacebook.performClick()
        assertEquals(OnBoardingActivity::class.java.name, awaitStartedIntent().component!!.className)
        assertEquals("lia@example.com", AppSession.currentLogin!!.email)
        // The email was not registered yet, so the account is created first and the session is
        // marked as a new sign-up.
        assert(AppSession.currentLogin!!.isNewSignUp)
    }
}
