/*
 * Pages a list of image URLs as CarouselPageFragment instances, one per URL. Only the visible page
 * is resumed.
 */
package app.deal.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.deal.ui.CarouselPageFragment.Companion.IMAGE_URL
import app.deal.ui.CarouselPageFragment.Companion.POSITION

class CarouselPagerAdapter(
        manager: FragmentManager
) : FragmentStatePagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * The page count follows this list, so a pager only sees a new size after the usual
     * notifyDataSetChanged call.
     */
    val imageUrls = ArrayList<String>()

    override fun getCount() = imageUrls.size

    override fun getItem(position: Int): Fragment = CarouselPageFragment()
            .apply {
                arguments = Bundle().apply {
                    // Passes the URL and its index through the arguments Bundle, so the fragment
                    // can read them back when it is recreated.
                    putString(IMAGE_URL, this@CarouselPagerAdapter.imageUrls[position])
                    putInt(POSITION, position)
                }
            }

}
