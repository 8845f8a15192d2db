/*
 * Checks that launchWithUiCallback hands a Deferred's result to its callback, and that the
 * callback runs on the main looper.
 */
package app.util

import android.os.Looper
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.waitUntil

@RunWith(RobolectricTestRunner::class)
class UiCallbacksTest {

    @Test
    fun backgroundResultReachesTheCallbackOnTheMainThread() {
        var result: String? = null
        var onMainThread = false
        GlobalScope.async { "loaded" }.launchWithUiCallback {
            result = it
            // This is read only after the wait sees the result set, so it reflects the thread that
            // ran the callback.
            onMainThread = Looper.myLooper() == Looper.getMainLooper()
        }
        waitUntil { result != null }
        assertEquals("loaded", result)
        assertTrue(onMainThread)
    }
}
