/*
 * Serves pager pages from a list the caller fills: the count is the list size, and each position
 * returns the fragment already stored there.
 */
package onboarding

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class OnBoardingPagerAdapter(context: Context, fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_SET_USER_VISIBLE_HINT) {

    /**
     * Must be filled before the pager asks for items, since getItem indexes it directly and
     * positions must stay below its size.
     */
    var fragments = ArrayList<Fragment>()

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }
}
