package testsupport

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.location.SharedConfig
import app.thankyou.AppSession
import app.thankyou.DatabaseManager
import backend.BackendServer
import com.rennerel.metrodealandroid.view.login.LoginActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import places.PlacePickerActivity
import java.time.Duration

/**
 * A fresh backend replacement for each test, on a free 127.0.0.1 port, with the app's one backend
 * setting (the metrodeal.backend.url property) pointed at it, and a fresh app state: SharedConfig
 * and DatabaseManager live as long as the JVM, so the stored session, tokens and tables that an
 * earlier test left are cleared, and so is the snackbar queue.
 */
class BackendRule : ExternalResource() {
    lateinit var server: BackendServer

    override fun before() {
        server = BackendServer.start(0)
        System.setProperty("metrodeal.backend.url", server.baseUrl())
        SharedConfig.session.prefs.edit().clear().commit()
        SharedConfig.tracker.prefs.edit().clear().commit()
        AppSession.currentLogin = null
        runBlocking(Dispatchers.IO) { DatabaseManager.getDatabase().clearAllTables() }
        // Robolectric clears the looper between tests, so a snackbar an earlier test left showing
        // never times out and would hold back (or, once collected, drop) this test's first one:
        // the snackbar queue starts empty, as in a new process.
        Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager")
            .apply { isAccessible = true }.set(null, null)
    }

    override fun after() {
        launched.clear()
        server.stop()
        System.clearProperty("metrodeal.backend.url")
    }
}

/**
 * Runs the main looper until done() holds, giving the app's background calls (real threads) time
 * to answer; fails once the app's clock has moved on by timeoutMs. Each poll moves the looper's
 * clock on by 20 ms and lets 20 ms of real time pass, so the app's delayed work (animations, a
 * snackbar's timeout before the next one shows) runs within the wait however slow the machine is.
 */
fun waitUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
    repeat((timeoutMs / 20).toInt()) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (done()) return
        Thread.sleep(20)
    }
    throw AssertionError("timed out waiting")
}

/** The next Activity the app asked to start, or null. */
fun nextStartedIntent(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

/** Waits for the app to start its next Activity and hands back that Intent. */
fun awaitStartedIntent(timeoutMs: Long = 10_000): Intent {
    var intent: Intent? = null
    waitUntil(timeoutMs) { intent = nextStartedIntent(); intent != null }
    return intent!!
}

/** The controllers of the screens launch() started in this test (each controller holds its screen); BackendRule forgets them after each test. */
private val launched = HashMap<Activity, ActivityController<*>>()

/** Creates, starts and resumes the Activity that intent names, as the system would. */
fun <T : Activity> launch(intent: Intent): T {
    @Suppress("UNCHECKED_CAST")
    val cls = Class.forName(intent.component!!.className) as Class<T>
    return Robolectric.buildActivity(cls, intent).setup().also { launched[it.get()] = it }.get()
}

/** The system recreates screen, as on a rotation, and hands back its new instance. */
fun <T : Activity> recreate(screen: T): T {
    val controller = launched.remove(screen)!!
    @Suppress("UNCHECKED_CAST")
    return (controller.recreate().get() as T).also { launched[it] = controller }
}

/** Once the user has left screen (it finishes), the system's part: it is paused, stopped and destroyed. */
fun closeFinished(screen: Activity) {
    waitUntil { screen.isFinishing }
    launched.remove(screen)!!.pause().stop().destroy()
}

/**
 * In the place search that screen just opened, the user gives the place's address and its pin
 * (latitude,longitude) and is done; the pick goes back to screen as its result.
 */
fun pickPlace(screen: Activity, address: String, pin: String) {
    val toPicker = awaitStartedIntent()
    val picker = launch<PlacePickerActivity>(toPicker)
    picker.address.setText(address)
    picker.pin.setText(pin)
    picker.done.performClick()
    shadowOf(screen).receiveResult(toPicker, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
}

/** The texts of every shown TextView (buttons included) under view, in layout order. */
fun shownTexts(view: View): List<String> {
    if (!view.isShown) return emptyList()
    val texts = ArrayList<String>()
    if (view is TextView && view.text.isNotBlank()) texts.add(view.text.toString())
    if (view is ViewGroup) for (i in 0 until view.childCount) texts.addAll(shownTexts(view.getChildAt(i)))
    return texts
}

fun shownTexts(activity: Activity): List<String> = shownTexts(activity.window.decorView)

/** The first shown TextView under view (buttons included), in layout order, that reads text. */
fun findShownText(view: View, text: String): View? = when {
    !view.isShown -> null
    view is TextView && view.text.toString() == text -> view
    view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findShownText(view.getChildAt(it), text) }
    else -> null
}

/** The labels of the shown buttons under view that take no tap: a user sees them and they do nothing. */
fun deadButtons(view: View): List<String> = if (!view.isShown) emptyList() else when (view) {
    is android.widget.Button -> if (view.hasOnClickListeners()) emptyList() else listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { deadButtons(view.getChildAt(it)) }
    else -> emptyList()
}

/** Signs the seed customer in through the login screen, as the app does, and waits for the session. */
fun signIn() {
    val login = launch<LoginActivity>(Intent(RuntimeEnvironment.getApplication(), LoginActivity::class.java))
    login.binding.etEmail.setText("juan@example.com")
    login.binding.etPassword.setText("secret123")
    login.binding.btnLogin.performClick()
    waitUntil { AppSession.currentUser != null }
}
