/*
 * Covers the sign-in screens against the BackendRule server: the first launch from the launcher
 * Intent, email log-in, and the app's checks before any request is sent. A successful log-in is
 * checked in two places: AppSession.currentLogin in memory and the single row stored through
 * currentLoginDao. A failed log-in must leave both empty and start no other screen.
 */
package signin

import android.content.Intent
import app.thankyou.AppSession
import app.thankyou.DatabaseManager
import app.model.CurrentLogin
import com.rennerel.metrodealandroid.view.login.LoginActivity
import com.rennerel.metrodealandroid.view.loginsplash.LoginSplashActivity
import com.rennerel.metrodealandroid.view.main.MainActivity
import com.rennerel.metrodealandroid.view.onboarding.OnBoardingActivity
import com.rennerel.metrodealandroid.view.splashscreen.SplashActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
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
class SignInTest {
    @get:Rule val backend = BackendRule()

    /**
     * Reads on the IO dispatcher and blocks until done; rows come back untyped and are cast to
     * CurrentLogin where used.
     */
    private fun storedLogins(): List<*> = runBlocking(Dispatchers.IO) { DatabaseManager.getInstance().currentLoginDao().getAll() }

    /** The sign-in choice opens the email log-in screen, as the user reaches it. */
    private fun openLogin(): LoginActivity {
        val choice = launch<LoginSplashActivity>(Intent(RuntimeEnvironment.getApplication(), LoginSplashActivity::class.java))
        choice.binding.btnLogin.performClick()
        return launch(awaitStartedIntent())
    }

    private fun LoginActivity.logIn(email: String, password: String) {
        binding.etEmail.setText(email)
        binding.etPassword.setText(password)
        binding.btnLogin.performClick()
    }

    @Test
    fun firstStartGoesThroughTheSignInChoiceAndOnboardingToTheMainScreen() {
        val app = RuntimeEnvironment.getApplication()
        // Starts from the launcher Intent the package manager gives, and !! fails at once if the
        // manifest declares none.
        val splash = launch<SplashActivity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        val toChoice = awaitStartedIntent()
        assertEquals(LoginSplashActivity::class.java.name, toChoice.component!!.className)
        // The splash screen finishes itself once it has handed off to the sign-in choice.
        assert(splash.isFinishing)

        val choice = launch<LoginSplashActivity>(toChoice)
        choice.binding.btnContinue.performClick()
        val toOnboarding = awaitStartedIntent()
        assertEquals(OnBoardingActivity::class.java.name, toOnboarding.component!!.className)

        val onboarding = launch<OnBoardingActivity>(toOnboarding)
        // The onboarding pager has four pages.
        assertEquals(4, onboarding.binding.viewPager.adapter!!.count)
        // Tapping the header leaves onboarding for the main screen without paging through.
        onboarding.binding.header.performClick()
        assertEquals(MainActivity::class.java.name, awaitStartedIntent().component!!.className)
    }

    @Test
    fun emailSignInWithTheRightPasswordStoresTheSessionAndOpensTheMainScreen() {
        openLogin().logIn("juan@example.com", "secret123")
        assertEquals(MainActivity::class.java.name, awaitStartedIntent().component!!.className)
        assertEquals("juan@example.com", AppSession.currentLogin!!.email)
        // Exactly one stored login row is allowed, and it must hold the signed-in email.
        assertEquals("juan@example.com", (storedLogins().single() as CurrentLogin).email)
    }

    @Test
    fun aWrongPasswordShowsTheServersMessageAndStoresNoSession() {
        val login = openLogin()
        login.logIn("juan@example.com", "wrong-one")
        waitUntil { "Invalid email or password." in shownTexts(login) }
        assertNull(nextStartedIntent())
        assertNull(AppSession.currentLogin)
        assertEquals(0, storedLogins().size)
        // After the server's refusal the log-in button is enabled again so the user can retry.
        assert(login.binding.btnLogin.isEnabled)
    }

    @Test
    fun anEmptyEmailOrPasswordIsRefusedBeforeAnyRequest() {
        val login = openLogin()
        login.logIn("", "secret123")
        // the server would answer "Please enter your email and password." to a request
        waitUntil { "Invalid Username" in shownTexts(login) }
        login.logIn("juan@example.com", "")
        waitUntil { "Invalid Password" in shownTexts(login) }
        // No text starting "Please enter" is shown, which is the server's answer quoted above, so
        // neither blank field produced it.
        assertFalse(shownTexts(login).any { it.startsWith("Please enter") })
        assertNull(nextStartedIntent())
        assertNull(AppSession.currentLogin)
    }
}
