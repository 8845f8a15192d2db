/*
 * Walks a guest from the launcher through the choice screen, onboarding, the sign-in sheet, login,
 * every main tab and a deal page, on a 360 by 740 dp phone, with the map and location clients
 * replaced by shadows. next() launches each started screen and checks it. check() lets the looper
 * settle, then runs faults over the window and over every showing dialog's window. tap() sends a
 * real down and up pair at the middle of the text's visible place, so Android's touch dispatch,
 * not performClick, decides which view gets it. faults() walks the view tree for clickable views
 * that have no size, lie off the screen outside any scrolling container, or whose probe points all
 * reach some other view; touched() traces the view a touch at a point would reach.
 */
package start

import android.app.Activity
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import maps.ShadowFusedLocationProviderClient
import maps.ShadowGoogleApiClient
import maps.ShadowSettingsClient
import maps.ShadowSupportMapFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testsupport.BackendRule
import testsupport.awaitStartedIntent
import testsupport.findShownText
import testsupport.launch
import testsupport.waitUntil

/**
 * The way in from the launcher on a phone of 360 by 740 dp, drawn with native graphics and gone
 * by touch: on each screen and sheet, every shown control has room, lies on the screen (or in a
 * list, pager or scroll that brings it in) and takes a touch at its place.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp", shadows = [ShadowSupportMapFragment::class, ShadowFusedLocationProviderClient::class, ShadowGoogleApiClient::class, ShadowSettingsClient::class])
class PhoneWalkTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun fromTheLauncherEveryShownControlHasRoomAndTakesATouch() {
        val app = RuntimeEnvironment.getApplication()
        // The package manager's launch Intent names the launcher Activity, so the walk starts
        // where a user's would.
        launch<Activity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        // a guest goes on without an account, skips the onboarding and meets the sign-in sheet
        val choice = next()
        tap(choice, "Continue without an account")
        val onboarding = next()
        tap(onboarding, "Skip")
        val guest = next()
        tap(guest, "Favorites")
        // As a guest, the Favorites tab is expected to raise one dialog, the sign-in sheet;
        // single() fails if more are showing.
        waitUntil { dialogs(guest).isNotEmpty() }
        val sheet = dialogs(guest).single()
        assertEquals("sign-in sheet", emptyList<String>(), faults(sheet))
        tap(sheet, "Sign in")
        val login = next()
        // The email and password are set straight on the fields, since the walk checks touches,
        // not typing.
        login.findViewById<TextView>(com.rennerel.metrodealandroid.R.id.etEmail).text = "juan@example.com"
        login.findViewById<TextView>(com.rennerel.metrodealandroid.R.id.etPassword).text = "secret123"
        tap(login, "Log in")
        // the customer's tabs, and a deal from the For You list
        val main = next()
        // Each tab is tapped and then the whole screen is checked. For You comes last, so its list
        // is the one showing when the deal is tapped below.
        for (tab in listOf("Deal Map", "Favorites", "Account", "Home", "For You")) {
            tap(main, tab)
            check(main)
        }
        // The deal's row may show only after the server answers, so it is polled for before the
        // tap.
        waitUntil { findShownText(main.window.decorView, "Eat-all-you-can lunch buffet") != null }
        tap(main, "Eat-all-you-can lunch buffet")
        // next() itself checks the deal page.
        next()
    }

    /** Launches the screen the app just started and checks it once its work has settled. */
    private fun next(): Activity = launch<Activity>(awaitStartedIntent()).also { check(it) }

    private fun check(screen: Activity) {
        settle()
        (listOf(screen.window.decorView) + dialogs(screen)).forEach { assertEquals(screen.javaClass.simpleName, emptyList<String>(), faults(it)) }
    }

    /**
     * A condition that never holds makes waitUntil run the looper and real time for the full
     * second (50 polls) and then throw; that timeout is the expected end and is swallowed.
     */
    private fun settle() = try { waitUntil(1_000) { false } } catch (e: AssertionError) {}

    /**
     * Only DialogFragments whose dialog is showing count; their window's decor view is checked
     * like the screen's own.
     */
    private fun dialogs(screen: Activity): List<View> = (screen as FragmentActivity).supportFragmentManager.fragments
        .mapNotNull { (it as? DialogFragment)?.dialog?.takeIf { d -> d.isShowing }?.window?.decorView }

    /** A user's tap: a touch down and up at the middle of the shown text's place on its window. */
    private fun tap(screen: Activity, text: String) = tap(screen.window.decorView, text)

    private fun tap(root: View, text: String) = tap(findShownText(root, text) ?: error("'$text' is not shown"))

    private fun tap(view: View) {
        val r = Rect()
        // The tap goes to the middle of the visible part of the view in window coordinates, not of
        // its full bounds.
        view.getGlobalVisibleRect(r)
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // Both events share the time t and the same point, so the down and up together make a
            // click; they enter at the window's root, as a real touch does.
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t, action, r.exactCenterX(), r.exactCenterY(), 0))
        }
        settle()
    }

    /** The shown controls under root that have no room, lie off the screen or don't get a touch at their place. */
    private fun faults(root: View): List<String> {
        // The root's own size is the screen; visible rects are in the same window coordinates.
        val screen = Rect(0, 0, root.width, root.height)
        val out = ArrayList<String>()
        fun visit(v: View) {
            // A hidden or fully transparent view is skipped together with all its children.
            if (v.visibility != View.VISIBLE || v.alpha == 0f) return
            if (v.hasOnClickListeners()) {
                // The name comes from the view's id entry when it has an id, else from its text,
                // else from its class name.
                val name = if (v.id > 0) v.resources.getResourceEntryName(v.id) else (v as? TextView)?.text ?: v.javaClass.simpleName
                val r = Rect()
                // Inside a list, pager or scroll view, a control off the screen is allowed, since
                // scrolling brings it in.
                val scrolled = generateSequence(v.parent as? View) { it.parent as? View }.any { it is RecyclerView || it is ViewPager || it is ScrollView || it is NestedScrollView || it is HorizontalScrollView }
                when {
                    v.width == 0 || v.height == 0 -> out.add("$name is ${v.width} x ${v.height} px")
                    !v.getGlobalVisibleRect(r) || !Rect.intersects(r, screen) -> if (!scrolled) out.add("$name is off the screen")
                    // Three probes: the centre, one pixel in from the top left, and two in from
                    // the bottom right, because right and bottom are exclusive. For r = (10, 20,
                    // 110, 70) they are (60, 45), (11, 21) and (108, 68). A probe passes when the
                    // touched view is v or lies inside v, found by walking up from the touched
                    // view. It is a fault only if no probe passes.
                    listOf(r.centerX() to r.centerY(), r.left + 1 to r.top + 1, r.right - 2 to r.bottom - 2)
                        .none { (x, y) -> generateSequence(touched(root, x, y)) { it.parent as? View }.any { it === v } } ->
                        out.add("$name is covered by ${touched(root, r.centerX(), r.centerY())}")
                }
            }
            // The children of a clickable view are checked too.
            if (v is ViewGroup) for (i in 0 until v.childCount) visit(v.getChildAt(i))
        }
        visit(root)
        return out
    }

    /** The view a touch at x, y goes to, as a ViewGroup hands it on: the top child (by Z, then order) that takes it. */
    private fun touched(v: View, x: Int, y: Int): View? {
        val r = Rect()
        // A view that is not visible, has no visible part or does not contain the point takes
        // nothing, and neither do its children.
        if (v.visibility != View.VISIBLE || !v.getGlobalVisibleRect(r) || !r.contains(x, y)) return null
        if (v is ViewGroup) {
            // Children are sorted by Z and then by child index, and tried in reverse: the highest
            // Z first, and among equal Z the later child first. With all Z at 0, children 0, 1 and
            // 2 are tried as 2, 1, 0.
            val children = (0 until v.childCount).map { v.getChildAt(it) }.withIndex().sortedWith(compareBy({ it.value.z }, { it.index }))
            children.reversed().firstNotNullOfOrNull { touched(it.value, x, y) }?.let { return it }
        }
        // When no child takes the touch, the view keeps it only if it is clickable or
        // long-clickable; otherwise null lets the parent try its next child.
        return v.takeIf { it.isClickable || it.isLongClickable }
    }
}
