package events

import android.app.Activity
import androidx.lifecycle.Observer

/**
 * The observer a BaseActivity registers on the vouchers channel of the EventBus on each resume.
 * Nothing in the app posts to that channel, so it receives nothing.
 */
class EventListener(val activity: Activity) : Observer<Any?> {
    /**
     * Any value received is ignored.
     */
    override fun onChanged(value: Any?) {
    }
}
