/*
 * Base activity for the app's screens, setting up shared screen state and behaviour. In onCreate
 * it stores itself and the application context; both are lateinit, so anything that reads them
 * must run after onCreate. Every setContentView records the window's root view and the progress
 * bar, then resets the status bar colour. Messages go out as snackbars anchored on that root view,
 * or to the crash log when there is no root view. On each resume it starts a login check if there
 * is no user session and subscribes a listener to the event bus; onPause removes that listener.
 */
package app.base

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import app.remote.CheckUserLoginCoroutine
import app.remote.ResultHandler
import app.thankyou.AppSession
import app.util.launchWithUiCallback
import compat.ContextColors
import crashlog.LogEvent
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.rennerel.metrodealandroid.App
import com.rennerel.metrodealandroid.R
import coroutines.CoroutineLauncher
import coroutines.CoroutineScopes
import eventbus.EventBus
import app.vouchers.VouchersFragment
import ui.LocaleContextWrapper
import events.EventListener
import logging.Logger2

open class BaseActivity : AppCompatActivity() {

    companion object {
        /**
         * True only for a non-null activity that is neither finishing nor destroyed, so a null
         * argument gives false.
         */
        @JvmStatic fun isActivityAlive(activity: Activity?): Boolean {
            return (activity != null && !(activity.isFinishing)
                && !(activity.isDestroyed))
        }
    }

    /**
     * Java callers see this getter as getSelfActivity. It is lateinit, so reading it before
     * onCreate throws UninitializedPropertyAccessException.
     */
    @get:JvmName("getSelfActivity")
    lateinit var activity: BaseActivity
    /** The same activity under the name most callers use. */
    val mActivity: BaseActivity get() = activity
    lateinit var appContext: Context
    /**
     * Looked up by R.id.progressBar after each setContentView. It is null when the layout has no
     * such id, and then showProgress and hideProgress2 do nothing.
     */
    var progressBar: ProgressBar? = null
    var rootView: View? = null

    /**
     * Holds the one dialog that showProgressDialog created. It is replaced on each call and
     * dismissed in onDestroy.
     */
    var progressDialog: ProgressDialog? = null
    /**
     * Read only when a dialog is built, so a change affects only dialogs created after it.
     */
    var cancelable = true
    private var eventListener: EventListener? = null

    /**
     * Final, so every context this activity resolves goes through LocaleContextWrapper and
     * subclasses cannot skip it.
     */
    final override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleContextWrapper(newBase))
    }

    fun isActivityAlive(): Boolean = Companion.isActivityAlive(this)

    /** The activity is its own context; screens hand it to their presenters through this. */
    open fun getContext(): Context = this

    fun enterImmersiveMode() {
        // Assigns the flags rather than adding them, so any other system UI flags set before are
        // cleared.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }

    fun hideProgress2() {
        if (isActivityAlive(this)) {
            // INVISIBLE keeps the bar's layout space, so the rest of the screen does not shift.
            progressBar?.visibility = View.INVISIBLE
        }
    }

    fun hideKeyboard() {
        // Uses activity, which is set in onCreate. When no view has focus there is no keyboard
        // window to hide, and the call is skipped.
        val focusedView = activity.currentFocus
        if (focusedView != null) {
            val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(focusedView.windowToken, 0)
        }
    }

    /**
     * Sets root view
     */

    final override fun setContentView(layoutResID: Int) {
        // Both overloads do the same three steps after inflating. Because the status bar is reset
        // here, a colour set before setContentView is overwritten.
        super.setContentView(layoutResID)
        val window = window
        // This is the decor view's root rather than the inflated layout; snackbars are anchored on
        // it.
        rootView = window.decorView.rootView
        progressBar = findViewById(R.id.progressBar)
        setDefaultStatusBarColor()
    }

    override fun setContentView(view: View) {
        super.setContentView(view)
        val window = window
        rootView = window.decorView.rootView
        progressBar = findViewById(R.id.progressBar)
        setDefaultStatusBarColor()
    }

    /**
     * Sets default color to status bar
     */

    fun setDefaultStatusBarColor() {
        val defaultColor = ContextColors.getColor(this, R.color.colorPrimary)
        setStatusBarColor2(defaultColor)
    }

    /**
     * Sets status bar color
     */

    fun setStatusBarColor(color: Int) = setStatusBarColor2(color)

    fun setStatusBarColor2(color: Int) {
        val window: Window = window
        window.statusBarColor = color
    }

    /**
     * Shows progress
     */

    open fun showProgress() {
        if (isActivityAlive(this)) {
            progressBar?.visibility = View.VISIBLE
        }
    }

    /**
     * Shows error snackbar
     *
     * @param error error message
     */

    fun showErrorSnackbar(error: String) {
        showSnackbar(error, true, false)
    }

    open fun showMessage(message: String, isError: Boolean, isSuccess: Boolean) = showSnackbar(message, isError, isSuccess)

    /**
     * A plain short snackbar by default. isError is checked first, so when both flags are true the
     * error style wins. Either flag makes the snackbar long, with a coloured action labelled
     * "Error" or "Success". The casts assume the snackbar's first child is a
     * SnackbarContentLayout; otherwise they throw ClassCastException.
     */
    fun showSnackbar(message: String, isError: Boolean, isSuccess: Boolean) {
        if (rootView != null) {

            val snackbar: Snackbar =
                Snackbar.make(rootView!!, message, Snackbar.LENGTH_SHORT)


            if (isError) {
                snackbar.setDuration(Snackbar.LENGTH_LONG)
                val sbView: View = (snackbar.view as ViewGroup).getChildAt(0)
                val textView = (sbView as SnackbarContentLayout).actionView
                textView.setTextColor(Color.RED)
                snackbar.setAction("Error", ErrorClickListener())
            } else if (isSuccess) {
                snackbar.setDuration(Snackbar.LENGTH_LONG)
                val sbView: View = (snackbar.view as ViewGroup).getChildAt(0)
                val textView = (sbView as SnackbarContentLayout).actionView
                textView.setTextColor(Color.GREEN)
                snackbar.setAction("Success", SuccessClickListener())
            }
            snackbar.show()
        } else {
            val debugMode = App.debugMode
            // Writes the message to the crash log, stamped with the time since logging started
            val core = Logger2.instance().core
            // For example, with startTime 1000 and the clock at 4500, the event is stamped 3500.
            val timestamp = System.currentTimeMillis() - core.startTime
            val controller = core.controller
            // The event is handed to the log controller's worker rather than written on the
            // calling thread.
            controller.worker.submit(
                LogEvent(controller, timestamp, "Failed to show snackbar on activity. Root View is null")
            )
        }
    }

    /**
     * setAction needs a listener for the action label to be shown; these two only supply one.
     */
    class ErrorClickListener : View.OnClickListener {
        override fun onClick(view: View?) {
            // No action on click
        }
    }

    class SuccessClickListener : View.OnClickListener {
        override fun onClick(view: View?) {
            // No action on click
        }
    }

    fun showProgressDialog(message: String) {
        // Any dialog still showing is dismissed before it is replaced, so at most one is on screen
        // and the old one does not stay orphaned.
        if (progressDialog != null && progressDialog!!.isShowing) {
            progressDialog!!.dismiss()
        }
        // Built on activity, so it must be called after onCreate.
        progressDialog = ProgressDialog(activity).apply {
            setMessage(message)
            setCancelable(cancelable)
        }
        progressDialog!!.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = this
        appContext = applicationContext
    }

    override fun onDestroy() {
        // Dismissed before super.onDestroy so the dialog's window is closed while the activity is
        // still alive.
        if (progressDialog != null && progressDialog!!.isShowing) {
            progressDialog!!.dismiss()
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs only when there is no session. The check runs on the global scope, so it is not
        // cancelled with this activity, and each such resume starts another one. Its result comes
        // back through ResultHandler bound to this activity.
        if (AppSession.userSession == null) {
            CoroutineLauncher.launch(
                CoroutineScopes.global,
                coroutine = CheckUserLoginCoroutine(null)
            ).launchWithUiCallback(ResultHandler(this))
        }

        // Registers a listener on each resume; it is removed again in onPause, so at most one
        // entry is held at a time.
        val listener = EventListener(this)
        eventListener = listener
        // The registration is not tied to the activity's lifecycle here; only the removal in
        // onPause stops delivery.
        EventBus.getInstance().channel(VouchersFragment::class.java)
            .subject.observeForever(listener)
    }

    override fun onPause() {
        // Removes the exact instance stored on resume, then clears the field so a second pause
        // does nothing.
        eventListener?.let {
            EventBus.getInstance().channel(VouchersFragment::class.java)
                .subject.removeObserver(it)
        }
        eventListener = null
        super.onPause()
    }
}

/** BaseActivity.isActivityAlive for callers that import it as a function. */
fun isActivityAlive(activity: Activity?): Boolean = BaseActivity.isActivityAlive(activity)
