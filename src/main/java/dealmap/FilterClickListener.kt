/*
 * Handles the filter menu's sort icon and its travel and all-categories views. Index 0 opens or
 * closes the menu through the fragment's filterCollapsed flag. Index 1 selects travel, and any
 * other index clears the category filter.
 */
package dealmap

import android.view.View
import androidx.core.content.ContextCompat
import com.rennerel.metrodealandroid.R
import app.location.DealCategory

class FilterClickListener(val fragment: DealMapFragment, val index : Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when(index) {
            0 -> {
                // A collapsed menu (after collapseFilterMenu) is hidden, and this branch reopens it.
                if (fragment.filterCollapsed) {
                    fragment.filterCollapsed = false
                    fragment.binding!!.imgMenuSortBy.setImageDrawable(
                        ContextCompat.getDrawable(fragment.requireActivity(), R.drawable.ic_filtermenu_active))
                    fragment.binding!!.llSortBy.visibility = View.VISIBLE
                } else
                    fragment.collapseFilterMenu()
            }
            1 -> {
                // Follows the same order as CategoryClickListener: hide all icons, show travel's
                // icon, filter, then collapse the menu.
                DealMapFragment.hideCategoryIcons(fragment)
                fragment.binding!!.apply {
                    imgTravel.visibility = View.VISIBLE
                }
                fragment.viewModel.filterByCategory(DealCategory.TRAVEL)
                fragment.collapseFilterMenu()
            }
            else -> {
                // Selecting all shows no category icon and sets filteredDeals to the unfiltered
                // deals.
                DealMapFragment.hideCategoryIcons(fragment)
                fragment.viewModel.filterByCategory(DealCategory.ALL)
                fragment.collapseFilterMenu()
            }
        }
    }
}
