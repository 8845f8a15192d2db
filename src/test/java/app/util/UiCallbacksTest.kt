package app.util

import android.os.Looper
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UiCallbacksTest {

    private fun idleMainUntil(done: () -> Boolean) {
        repeat(300) {
            if (done()) return
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun backgroundResultReachesTheCallbackOnTheMainThread() {
        var result: String? = null
        var onMainThread = false
        GlobalScope.async { "loaded" }.launchWithUiCallback {
            result = it
            onMainThread = Looper.myLooper() == Looper.getMainLooper()
        }
        idleMainUntil { result != null }
        assertEquals("loaded", result)
        assertTrue(onMainThread)
    }
}
