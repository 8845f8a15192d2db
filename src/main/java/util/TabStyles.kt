package util

import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.tabs.TabLayout

/** Shows the selected tab's title in bold and the others in the normal weight. */
fun TabLayout.styleTabs() {
    // Applies only the selection state at call time, so it must run again after each selection
    // change.
    for (i in 0 until tabCount) {
        val tab = getTabAt(i) ?: continue
        // Every TextView child of the tab's view gets the weight; other children are left as they
        // are.
        val tabView = tab.view as ViewGroup
        for (j in 0 until tabView.childCount) {
            (tabView.getChildAt(j) as? TextView)?.setTypeface(null, if (tab.isSelected) Typeface.BOLD else Typeface.NORMAL)
        }
    }
}
