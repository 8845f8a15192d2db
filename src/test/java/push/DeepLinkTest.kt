/*
 * Checks where the deep-link entry screen sends a link given to it as a parsed Uri in its "URI"
 * extra, by running that Activity through its lifecycle under Robolectric and reading the next
 * Intent it starts. Most tests go through open, which returns that captured Intent, and then check
 * its target class and extras. One test starts at the splash screen to see it forward a link to
 * the entry screen. Another follows a special list into the screen that list opens. BackendRule is
 * active for every test, so any requests the screens make reach that backend.
 */
package push

import android.content.Intent
import android.net.Uri
import com.rennerel.metrodealandroid.view.deal.detail.DealDetailActivity
import com.rennerel.metrodealandroid.view.deeplinkentry.DeepLinkEntryActivity
import com.rennerel.metrodealandroid.view.loginsplash.LoginSplashActivity
import com.rennerel.metrodealandroid.view.specials.SpecialDealsActivity
import com.rennerel.metrodealandroid.view.splashscreen.SplashActivity
import com.rennerel.metrodealandroid.view.specials.sydatia.SydaTiaActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import testsupport.BackendRule
import testsupport.awaitStartedIntent
import testsupport.nextStartedIntent
import testsupport.waitUntil

/** Links routed by the deep-link entry screen, started as the app's own Launcher starts it. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {
    @get:Rule
    val backend = BackendRule()

    /**
     * Builds the entry Intent, runs create, start and resume through setup, and only then waits
     * for a started Intent, so a route chosen anywhere in that lifecycle is the one returned.
     */
    private fun open(link: String): Intent {
        val intent = Intent(RuntimeEnvironment.getApplication(), DeepLinkEntryActivity::class.java)
            .putExtra("URI", Uri.parse(link))
        Robolectric.buildActivity(DeepLinkEntryActivity::class.java, intent).setup()
        return awaitStartedIntent()
    }

    @Test
    fun aDealLinkOpensThatDealsDetail() {
        val next = open("rennerel://deal?dealId=101")
        assertEquals(DealDetailActivity::class.java.name, next.component!!.className)
        // The default of -1 means a missing DEAL_ID extra fails this check instead of matching.
        assertEquals(101L, next.getLongExtra("DEAL_ID", -1))
    }

    @Test
    fun aGuestFollowsTwoLinksInARowWithoutBeingLoggedOut() {
        assertEquals(101L, open("rennerel://deal?dealId=101").getLongExtra("DEAL_ID", -1))
        assertEquals(102L, open("rennerel://deal?dealId=102").getLongExtra("DEAL_ID", -1))
        // Both links must route to their own deal in turn, and no toast may be shown at any point
        // in the test.
        assertNull(ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aLinkThatNeedsSignInAsksForItWhenNoOneIsSignedIn() {
        // With nobody signed in, a web profile link is sent to the sign-in choice screen rather
        // than to any profile.
        assertEquals(LoginSplashActivity::class.java.name, open("https://www.shop.example/profile").component!!.className)
    }

    @Test
    fun aLinkWithoutARouteGoesBackToTheStart() {
        // A link with a scheme but no host or path falls back to the splash screen.
        assertEquals(SplashActivity::class.java.name, open("rennerel://").component!!.className)
    }

    @Test
    fun theSplashScreenHandsALaunchLinkToTheRouter() {
        // The splash screen receives the link as a plain String under "deeplink", not as a Uri.
        val launch = Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java)
            .putExtra("deeplink", "rennerel://deal?dealId=101")
        Robolectric.buildActivity(SplashActivity::class.java, launch).setup()
        val next = awaitStartedIntent()
        assertEquals(DeepLinkEntryActivity::class.java.name, next.component!!.className)
        // The forwarded value is a Uri under "URI", and comparing its text shows the link arrived
        // unchanged.
        assertEquals("rennerel://deal?dealId=101", next.getParcelableExtra<Uri>("URI").toString())
    }

    @Test
    fun aDealLinkWithoutANumberClosesTheEntryScreenAndOpensNothing() {
        val intent = Intent(RuntimeEnvironment.getApplication(), DeepLinkEntryActivity::class.java)
            .putExtra("URI", Uri.parse("rennerel://deal?dealId=abc"))
        // The controller's Activity is kept because this case starts nothing to wait for; the
        // check is that the screen finishes.
        val entry = Robolectric.buildActivity(DeepLinkEntryActivity::class.java, intent).setup().get()
        waitUntil { entry.isFinishing }
        // A dealId of "abc" is not a number, so nothing may be started after the entry screen has
        // finished.
        assertNull(nextStartedIntent())
    }

    @Test
    fun theTopDealsSpecialLinkOpensTheTopDealsScreenAndClosesTheList() {
        val list = open("rennerel://list/special?specialId=50")
        assertEquals(SpecialDealsActivity::class.java.name, list.component!!.className)
        // A screen that finishes in onCreate goes straight to onDestroy, as the system runs it.
        val screen = Robolectric.buildActivity(SpecialDealsActivity::class.java, list).create()
        // Creating the list for special 50 is enough for it to start the top-deals screen.
        assertEquals(SydaTiaActivity::class.java.name, awaitStartedIntent().component!!.className)
        assertTrue(screen.get().isFinishing)
        // Destroy is called by hand because the controller was only created, and the screen has
        // already asked to finish.
        screen.destroy()
    }
}
