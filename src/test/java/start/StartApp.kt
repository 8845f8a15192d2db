package start

import android.app.Activity
import android.content.Intent
import backend.BackendServer
import maps.ShadowFusedLocationProviderClient
import maps.ShadowGoogleApiClient
import maps.ShadowSettingsClient
import maps.ShadowSupportMapFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testsupport.nextStartedIntent
import testsupport.shownTexts
import testsupport.waitUntil

/**
 * The start command (README): runs the backend replacement, launches the manifest's launcher
 * activity under Robolectric as the system would, follows the screens the app opens by itself and
 * prints what each shows. Not a test of its own (its name keeps it out of `mvn test`). Google Maps
 * and Play services' location are the stand-ins of stubs/maps, as in the tests.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowSupportMapFragment::class, ShadowFusedLocationProviderClient::class, ShadowGoogleApiClient::class, ShadowSettingsClient::class])
class StartApp {
    @Test
    fun start() {
        // Port 0 lets the system pick a free port; its URL is set as a property before the app
        // starts.
        val server = BackendServer.start(0)
        System.setProperty("metrodeal.backend.url", server.baseUrl())
        try {
            val app = RuntimeEnvironment.getApplication()
            var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
                ?: Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
            var steps = 0
            // At most five screens are followed, so screens that keep opening each other cannot
            // loop forever.
            while (intent != null && steps++ < 5) {
                // An implicit intent has no component; it is resolved and the component set, since
                // buildActivity needs an explicit class.
                val component = intent.component ?: app.packageManager.resolveActivity(intent, 0)!!.activityInfo
                    .let { android.content.ComponentName(it.packageName, it.name) }
                @Suppress("UNCHECKED_CAST")
                val cls = Class.forName(component.className) as Class<Activity>
                val activity = Robolectric.buildActivity(cls, intent.setComponent(component)).setup().get()
                var next: Intent? = null
                try {
                    // Each screen gets up to five seconds to open the next one.
                    waitUntil(5_000) { next = nextStartedIntent(); next != null }
                } catch (e: AssertionError) {
                    // the screen stays: it is the first one the user works with
                }
                println("== ${cls.simpleName}")
                shownTexts(activity).forEach { println("   $it") }
                intent = next
            }
        } finally {
            // The server is stopped even when a screen fails to start.
            server.stop()
        }
    }
}
