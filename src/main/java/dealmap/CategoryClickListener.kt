/*
 * Handles taps on the food, activities and health views of the map's filter menu. Each tap hides
 * every category icon, shows the chosen category's icon, asks the shared view model to filter
 * deals by that category and then collapses the menu.
 */
package dealmap

import android.view.View
import app.location.DealCategory

class CategoryClickListener(val fragment: DealMapFragment, val index : Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when(index){
            0 -> {
                DealMapFragment.hideCategoryIcons(fragment)
                fragment.binding!!.apply {
                    imgFood.visibility = View.VISIBLE
                }
                fragment.viewModel.filterByCategory(DealCategory.FOOD)
                fragment.collapseFilterMenu()
            }
            1-> {
                DealMapFragment.hideCategoryIcons(fragment)
                fragment.binding!!.apply {
                    imgActivities.visibility = View.VISIBLE
                }
                fragment.viewModel.filterByCategory(DealCategory.ACTIVITIES)
                fragment.collapseFilterMenu()
            }
            else -> {
                // Any index other than 0 or 1 selects health; DealMapFragment passes 2.
                DealMapFragment.hideCategoryIcons(fragment)
                fragment.binding!!.apply {
                    imgHealth.visibility = View.VISIBLE
                }
                fragment.viewModel.filterByCategory(DealCategory.HEALTH)
                fragment.collapseFilterMenu()
            }
        }
    }
}
