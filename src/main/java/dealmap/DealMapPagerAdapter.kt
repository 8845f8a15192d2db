/*
 * Serves a fixed list of prebuilt page fragments to the pager and uses each fragment's label as
 * its tab title. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches the
 * resumed state.
 */
package dealmap

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.base.BaseFragment

class DealMapPagerAdapter(
    fragmentManager: FragmentManager,
    val fragments : List<BaseFragment>
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return fragments[position].label
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }
}
