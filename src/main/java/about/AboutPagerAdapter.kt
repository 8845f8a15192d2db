/*
 * Supplies the about screen's pager pages, with only the visible page resumed. Page count and tab
 * titles come from titles; positions 0 to 2 build an AboutUsFragment, and any later position
 * builds a MobileAppFragment with empty arguments.
 */
package about

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.aboutus.AboutUsFragment
import app.mobile.MobileAppFragment
import com.rennerel.metrodealandroid.R

class AboutPagerAdapter(
    val context: Context,
    fm: FragmentManager,
) : FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    /**
     * getCount and getPageTitle read this list directly, so it must be filled before the pager
     * queries the adapter.
     */
    var titles = ArrayList<String>()

    override fun getCount(): Int = titles.size

    override fun getPageTitle(position: Int): CharSequence? = titles[position]

    override fun getItem(position: Int): Fragment {
        return when {
            position < 3 -> {
                val title =
                    when (position) {
                        0 -> context.getString(R.string.about_metro_deal)

                        1 -> context.getString(R.string.metro_deal_terms)

                        2 -> context.getString(R.string.metro_deal_privacy)

                        else -> titles[position]
                    }
                AboutUsFragment().apply {
                    arguments = Bundle().apply {
                        putString("TITLE", title)
                        // PAGE_NAME is the tab's own title, while TITLE comes from string
                        // resources, so the two values can differ.
                        putString("PAGE_NAME", titles[position])                        }
                }
            }

            else -> MobileAppFragment().apply {
                arguments = Bundle()
            }
        }
    }
}
