package app.common

import androidx.lifecycle.Observer
import app.util.OnceValue

/**
 * Keeps a one-shot stream observed for the screen's lifetime: each value is taken once and not
 * shown (the cart payment screen gets its DragonPay processors this way without a list to fill).
 */
class CommonObserver(val kind: Int) : Observer<Any?> {
    /**
     * take consumes the value so it is not handed out again. Values that are not OnceValue are
     * ignored.
     */
    override fun onChanged(value: Any?) {
        (value as? OnceValue<*>)?.take()
    }
}
