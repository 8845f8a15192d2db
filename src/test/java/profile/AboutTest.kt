/*
 * Checks that the about screen shows server-sent HTML tab by tab. shownPage reads the HTML last
 * handed to the web view of each resumed AboutUsFragment, and the test waits on that text after
 * launch and again after the pager moves.
 */
package profile

import android.content.Intent
import app.aboutus.AboutUsFragment
import com.rennerel.metrodealandroid.view.about.AboutActivity
import gifts.app
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.BackendRule
import testsupport.launch
import testsupport.waitUntil

@RunWith(RobolectricTestRunner::class)
class AboutTest {
    @get:Rule val backend = BackendRule()

    /** The HTML the shown page's web view was given, or "". */
    private fun shownPage(screen: AboutActivity): String =
        screen.supportFragmentManager.fragments.filterIsInstance<AboutUsFragment>().filter { it.isResumed }
            .joinToString { f -> f.view?.let { shadowOf(it.findViewById<android.webkit.WebView>(com.rennerel.metrodealandroid.R.id.webView)).lastLoadDataWithBaseURL?.data } ?: "" }

    @Test
    fun aboutShowsTheServersPagesTabByTab() {
        val screen = launch<AboutActivity>(Intent(app, AboutActivity::class.java))
        waitUntil { shownPage(screen).contains("We bring you the best local deals.") }
        // shownPage keeps only resumed fragments, so after this switch the wait follows whichever
        // page the pager has resumed at index 2.
        screen.binding.viewPager.currentItem = 2
        waitUntil { shownPage(screen).contains("Vouchers are valid until their expiry date.") }
    }
}
