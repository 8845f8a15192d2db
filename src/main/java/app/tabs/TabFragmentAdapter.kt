package app.tabs

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.i0_2
import app.base.BaseFragment

/**
 * Every page and its tab title come from the same list entry, so the list's order is the tab
 * order.
 */
class TabFragmentAdapter(fragmentManager: FragmentManager, private val fragments: List<BaseFragment>) :
        i0_2(fragmentManager, 0) {

    override fun c(): Int {
        return fragments.size
    }

    override fun d(position: Int): CharSequence? {
        return fragments[position].label
    }

    override fun l(position: Int): Fragment {
        return fragments[position]
    }

}
