/*
 * Applies styleTabs to the fragment's tab layout again whenever a tab gains or loses selection, so
 * the styling follows the selected tab; reselecting a tab changes nothing.
 */
package dealmap

import com.google.android.material.tabs.TabLayout
import util.styleTabs

class TabSelectedListener(val fragment: DealMapFragment): TabLayout.OnTabSelectedListener{
    override fun onTabSelected(tab: TabLayout.Tab) {
        fragment.binding!!.tabLayout.styleTabs()
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        fragment.binding!!.tabLayout.styleTabs()
    }

    override fun onTabReselected(tab: TabLayout.Tab) {

    }
}
