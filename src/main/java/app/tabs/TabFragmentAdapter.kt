/*
 * Pager adapter that serves a fixed list of fragment instances and uses each one's label as its
 * tab title.
 */
package app.tabs

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.base.BaseFragment

class TabFragmentAdapter(fragmentManager: FragmentManager, private val fragments: List<BaseFragment>) :
        FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_SET_USER_VISIBLE_HINT) {

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return fragments[position].label
    }

    override fun getItem(position: Int): Fragment {
        // Returns the stored instance rather than creating a new one; the position must be within
        // the list.
        return fragments[position]
    }

}
