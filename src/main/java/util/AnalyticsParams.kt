package util

import android.os.Bundle

object AnalyticsParams {
    /**
     * An analytics event's parameters. Callers pass each parameter as six values, as the screen-view
     * events do: name, "key", value, "value", name, value; the last two are what is put.
     */
    fun build(vararg parts: String): Bundle = Bundle().apply {
        // Parts past the last full group of six are ignored: with seven parts only the first six
        // count, putting parts[5] under the key parts[4].
        for (i in 0 until parts.size / 6) putString(parts[i * 6 + 4], parts[i * 6 + 5])
    }
}
