/*
 * Base fragment that finds its hosting BaseActivity, an optional Host callback and a parent view
 * for messages. baseActivity is set in onAttach when the context is a BaseActivity, and set again
 * in onActivityCreated by a cast. appContext is available only from onActivityCreated on.
 * onViewCreated records the view that error snackbars anchor on; without it, errors go to the
 * crash log instead. setLightStatusBar edits the host window's flags, so it needs baseActivity to
 * be set first.
 */
package app.base

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import crashlog.LogEvent
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.rennerel.metrodealandroid.App
import com.rennerel.metrodealandroid.R
import logging.Logger2
import app.base.BaseActivity.ErrorClickListener

open class BaseFragment : Fragment() {

    interface Host

    companion object {
        /**
         * Alive means non-null, not detached and holding a view. Between onDestroyView and detach,
         * for example, it gives false.
         */
        @JvmStatic fun isFragmentAlive(fragment: BaseFragment?): Boolean {
            return fragment != null
                && !fragment.isDetached
                && fragment.view != null
        }
    }

    lateinit var appContext: Context
    /**
     * Set only when the attaching context implements Host; otherwise it stays null.
     */
    var hostListener: Host? = null
    var label: String? = null

    lateinit var baseActivity: BaseActivity
    /** The hosting BaseActivity under the name most callers use; set in onActivityCreated. */
    val mActivity: BaseActivity get() = baseActivity
    /** The hosting activity, or null while detached. */
    val hostActivity: FragmentActivity? get() = activity
    /**
     * A Boolean property named isFragmentAlive would get a JVM getter with the same signature as
     * the function below; the JvmName renames it to fragmentAlive to avoid that clash.
     */
    val isFragmentAlive: Boolean @JvmName("fragmentAlive") get() = Companion.isFragmentAlive(this)
    fun isFragmentAlive(): Boolean = Companion.isFragmentAlive(this)
    var parentView: View? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The cast throws if the host is not a BaseActivity, even though onAttach only assigns
        // baseActivity when the context is one.
        baseActivity = activity as BaseActivity
        appContext = baseActivity.applicationContext
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Host) {
            hostListener = context
        }
        // Pages that read mActivity in onCreateView/onViewCreated (before onActivityCreated) need it here.
        if (context is BaseActivity) baseActivity = context
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        var progressBar: ProgressBar? = view.findViewById(R.id.progressBar)

        // Looked up by R.id.parentView. When the layout lacks that id this stays null, and
        // showErrorSnackbar falls back to logging.
        this.parentView = view.findViewById<View>(R.id.parentView)
    }

    /**
     * Below Android M this does nothing. highContrast true clears the light-status-bar flag,
     * giving light icons; false sets it, giving dark icons. All other flags on the decor view are
     * kept.
     */
    fun setLightStatusBar(highContrast: Boolean) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            var flags = baseActivity.window.decorView.systemUiVisibility
            if (highContrast) {
                flags = flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                baseActivity.window.decorView.systemUiVisibility = flags
            } else {
                flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                baseActivity.window.decorView.systemUiVisibility = flags
            }
        }
    }

    /**
     * Shows error snackbar
     *
     * @param error error message
     */

    fun showErrorSnackbar(error: String) {
        val rootView = parentView

        if (rootView != null) {
            val snackbar: Snackbar =
                Snackbar.make(rootView, error, Snackbar.LENGTH_SHORT)

            // Always the error style: the short duration passed to make is overridden with a long
            // one, and the action shows a red "Error" label.
            snackbar.setDuration(Snackbar.LENGTH_LONG)
            val sbView: View = (snackbar.view as ViewGroup).getChildAt(0)
            val textView = (sbView as SnackbarContentLayout).actionView
            textView.setTextColor(Color.RED)
            snackbar.setAction("Error", ErrorClickListener())

            snackbar.show()
        } else {
            val debugMode = App.debugMode
            // Writes the message to the crash log, stamped with the time since logging started
            val core = Logger2.instance().core
            val timestamp = System.currentTimeMillis() - core.startTime
            val controller = core.controller
            controller.worker.submit(
                LogEvent(controller, timestamp, "Failed to show snackbar on activity. Root View is null")
            )
        }
    }
}

/** BaseFragment.isFragmentAlive for callers that import it as a function. */
fun isFragmentAlive(fragment: BaseFragment?): Boolean = BaseFragment.isFragmentAlive(fragment)
