package app.deal.ui

import android.app.Activity
import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/**
 * Keeps the deal screen's toolbar below the status bar in immersive mode: its top padding takes the
 * system bars' top inset. kind is the caller's listener code (21 for the deal detail toolbar).
 */
class ToolbarInsetsListener(val kind: Int, val activity: Activity) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val top = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
        // Only the top padding changes; left, right and bottom keep their current values.
        v.setPadding(v.paddingLeft, top, v.paddingRight, v.paddingBottom)
        // Insets are returned unconsumed, so child views still receive them.
        return insets
    }
}
