package common

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/**
 * Tells when a collapsing header settles: onStateChanged is called once a state is reached
 * (fully expanded, fully collapsed, or in between).
 */
abstract class AppBarStateChangeListener : AppBarLayout.OnOffsetChangedListener {
    enum class State { EXPANDED, COLLAPSED, IDLE }

    /**
     * Starting at IDLE means a first offset in between reports nothing.
     */
    private var current = State.IDLE

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val state = when {
            verticalOffset == 0 -> State.EXPANDED
            // The offset is negative while collapsing; with a scroll range of 300, an offset of
            // -300 is COLLAPSED.
            abs(verticalOffset) >= appBarLayout.totalScrollRange -> State.COLLAPSED
            else -> State.IDLE
        }
        // Only changes are reported, so each state fires once until another state is reached.
        if (state != current) {
            current = state
            onStateChanged(state)
        }
    }

    abstract fun onStateChanged(state: State)
}
