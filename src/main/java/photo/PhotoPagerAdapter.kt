/*
 * Builds one PhotoPageFragment per entry in titles and passes that entry as the fragment's URL
 * argument; the same strings serve as page titles, so titles holds the photo URLs.
 */
package photo

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class PhotoPagerAdapter(fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_SET_USER_VISIBLE_HINT) {

    var titles = arrayListOf<String>()

    override fun getItem(position: Int): Fragment = PhotoPageFragment().apply {
        arguments = Bundle().apply { putString(PhotoPageFragment.PHOTO_URL, titles[position]) }
    }

    override fun getCount(): Int = titles.size

    override fun getPageTitle(position: Int): CharSequence = titles[position]

}
