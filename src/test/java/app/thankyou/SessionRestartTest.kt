/*
 * Checks that the first screen after a restart follows the login kept in storage. The first
 * restart, with nothing stored, must open the sign-in choice and leave the session empty. A login
 * through NormalLoginCall then stores the customer. The second restart must open the main screen
 * with that customer's email back in AppSession. The steps depend on each other, so their order
 * matters.
 */
package app.thankyou

import android.content.Intent
import app.remote.LoginTask
import app.remote.NormalLoginCall
import app.remote.SignUpForm
import com.rennerel.metrodealandroid.view.loginsplash.LoginSplashActivity
import com.rennerel.metrodealandroid.view.main.MainActivity
import com.rennerel.metrodealandroid.view.splashscreen.SplashActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testsupport.BackendRule
import testsupport.awaitStartedIntent

/** What the session keeps across a restart: the stored login decides the first screen. */
@RunWith(RobolectricTestRunner::class)
class SessionRestartTest {
    @get:Rule
    val backend = BackendRule()

    private fun restart(): Intent {
        // Clearing the in-memory login leaves only the stored one to decide the screen, so a login
        // kept just in memory cannot pass for a restored one.
        AppSession.currentLogin = null
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        return awaitStartedIntent()
    }

    @Test
    fun aStoredLoginOpensTheMainScreenAndNoneTheSignInChoice() {
        assertEquals(LoginSplashActivity::class.java.name, restart().component!!.className)
        assertNull(AppSession.currentLogin)

        val form = SignUpForm().apply { email = "juan@example.com"; password = "secret123" }
        // The call runs on the IO dispatcher with the blocking scope as its argument, and must
        // hand back null for the customer's credentials.
        assertNull(runBlocking(Dispatchers.IO) { NormalLoginCall(LoginTask.NormalLoginParams.buildNormalLoginParams(form))(this) })

        assertEquals(MainActivity::class.java.name, restart().component!!.className)
        // The restart set the login to null, so this email can only come from what the splash
        // reloaded.
        assertEquals("juan@example.com", AppSession.currentLogin!!.email)
    }
}
