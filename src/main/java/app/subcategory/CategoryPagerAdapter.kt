/*
 * Supplies a ViewPager with one SubCategoryPageFragment per entry in categories, titled by
 * category name. getItemPosition always returns POSITION_NONE, so a data-set change recreates
 * every page instead of reusing old ones.
 */
package app.subcategory

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter
import app.category.SubCategoryPageFragment
import app.model.Category

class CategoryPagerAdapter(
    fragmentManager: FragmentManager,
    private val parentCategoryName: String
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    /**
     * Replacing this list changes count, titles and pages, but the pager only picks up the change
     * once notified.
     */
    var categories: List<Category> = emptyList()

    override fun getCount(): Int = categories.size
    override fun getPageTitle(position: Int): CharSequence? = categories[position].name
    /**
     * FragmentPagerAdapter tags its fragments by this id, so two categories with the same
     * categoryId would share a fragment.
     */
    override fun getItemId(position: Int): Long = categories[position].categoryId.toLong()
    override fun getItemPosition(`object`: Any): Int = PagerAdapter.POSITION_NONE
    override fun getItem(position: Int): Fragment {
        val parentCategory: Int = categories[position].parentCategory
        val subCategoryId: Int = categories[position].categoryId
        val categoryName: String = categories[position].name
        val parentCategoryName: String = parentCategoryName
        return SubCategoryPageFragment.newInstance(
            parentCategory, subCategoryId, categoryName, parentCategoryName
        )
    }

}
