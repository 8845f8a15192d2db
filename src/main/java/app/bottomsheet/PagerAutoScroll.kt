/*
 * Starts and stops an AutoScrollRunnable for a ViewPager, guarding start() with a pair of tokens.
 * refreshToken() makes the tokens equal. stop() cancels pending handler callbacks and regenerates
 * currentToken so the tokens no longer match. start() proceeds only when they match and nothing is
 * already running.
 */
package app.bottomsheet

import android.os.Handler
import androidx.viewpager.widget.ViewPager
import app.base.BaseFragment
import app.util.IconFactory
import app.util.generateRandomString
import java.lang.ref.WeakReference

class PagerAutoScroll(fragment: BaseFragment, viewPager: WeakReference<ViewPager>) {
    var intervalMillis = 5000L
    var handler: Handler? = Handler()
    var scrollTask: AutoScrollRunnable? = null
    var running = false

    var currentToken: String = ""
    var expectedToken: String = ""

    var fg: BaseFragment? = fragment
    var viewPagerRef: WeakReference<ViewPager> = viewPager

    fun refreshToken() {
        currentToken = IconFactory.generateRandomString()
        expectedToken = currentToken
    }


    fun start() {
        if (expectedToken != currentToken) return
        // check if already running
        if (running) return
        scrollTask = AutoScrollRunnable(this)
        // run() is called once directly on the calling thread, and running is set only after it
        // returns.
        scrollTask?.run()
        running = true
    }


    fun stop() {
        // remove callback
        scrollTask?.let {
            handler?.removeCallbacks(it)
        }
        running = false
        // a new token makes later start() calls wait for refreshToken()
        currentToken = IconFactory.generateRandomString()
    }


}
