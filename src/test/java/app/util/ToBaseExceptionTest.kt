/*
 * Checks how toBaseException maps throwables. An UnknownHostException becomes a NetworkError. A
 * BaseException comes back as the very same instance. Any other exception keeps its message for
 * display.
 */
package app.util

import com.rennerel.metrodealandroid.R
import com.rennerel.metrodealandroid.base.BaseException
import com.rennerel.metrodealandroid.base.NetworkError
import java.net.UnknownHostException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ToBaseExceptionTest {

    @Test
    fun networkFailuresBecomeNetworkErrorsAndOthersKeepTheirMessage() {
        assertTrue(UnknownHostException("no host").toBaseException() is NetworkError)

        val server = BaseException("Invalid email or password.")
        assertSame(server, server.toBaseException())

        // getDisplayMessage needs a Context for string resources, so Robolectric's application
        // supplies one.
        val context = RuntimeEnvironment.getApplication()
        assertEquals("boom", IllegalStateException("boom").toBaseException().getDisplayMessage(context))
        // An IllegalStateException built without a message falls back to the something_went_wrong
        // string.
        assertEquals(context.getString(R.string.something_went_wrong),
            IllegalStateException().toBaseException().getDisplayMessage(context))
    }
}
