/*
 * Selects the tab at the given position in the activity's tab layout. An out-of-range position
 * does nothing.
 */
package app.subcategory

import com.rennerel.metrodealandroid.view.subcategory.SubCategoryActivity

class SelectTabTask(private val activity: SubCategoryActivity, private val position: Int) : Runnable {

    override fun run() {
        activity.binding.tabLayout.getTabAt(position)?.select()
    }
}
