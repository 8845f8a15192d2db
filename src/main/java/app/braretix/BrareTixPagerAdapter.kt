/*
 * Serves exactly five pager pages. Each page is a new BrareTixItemFragment built from its position
 * and whatever category the adapter holds when the page is created; only the current page is
 * resumed.
 */
package app.braretix

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/** The five how-to-buy panels (positions 0 to 4) of one category. */
class BrareTixPagerAdapter(fragmentManager: FragmentManager?, var category: Int) :
    FragmentStatePagerAdapter(fragmentManager!!, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = 5

    override fun getItem(position: Int): Fragment = BrareTixItemFragment.newInstance(position, category)
}
