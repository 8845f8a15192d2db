/*
 * Provides the referral carousel pages, each a new ReferralPagerFragment that receives its index
 * as a string under REFERRAL_PAGER.
 */
package app.referral

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class ReferralPagerAdapter(fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_SET_USER_VISIBLE_HINT) {

    override fun getItem(position: Int): Fragment {
        return ReferralPagerFragment().apply {
            arguments = Bundle().apply {
                putString(ReferralPagerFragment.REFERRAL_PAGER, position.toString())
            }
        }
    }

    override fun getCount(): Int {
        // Fixed at 4, matching the indices "0" to "3" that ReferralPagerFragment maps to its
        // images.
        return 4
    }
}
