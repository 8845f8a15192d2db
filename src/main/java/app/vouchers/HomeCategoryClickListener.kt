/*
 * Routes a tap on a home category tile by the type index fixed at construction. Type 0 opens
 * MelneTraActivity, 1 reloads the fragment's deals and 2 opens NewMainActivity. Types 3 to 5 open
 * a subcategory screen and report the same category id to the presenter. Any other value opens
 * NewDealsActivity.
 */
package app.vouchers

import android.content.Intent
import android.view.View
import com.rennerel.metrodealandroid.R
import com.rennerel.metrodealandroid.ui.main.NewMainActivity
import com.rennerel.metrodealandroid.view.specials.newdeals.NewDealsActivity
import com.rennerel.metrodealandroid.view.specials.melnetra.MelneTraActivity
import com.rennerel.metrodealandroid.view.subcategory.SubCategoryActivity
import app.model.Category
import app.base.BaseActivity

/**
 * Click listener class for handling categories in VouchersFragment
 */
class HomeCategoryClickListener(val f: VouchersFragment, val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            // Inside f.run, startActivity and activity resolve against the fragment.
            0 -> f.run {
                startActivity(Intent(activity, MelneTraActivity::class.java))
            }
            1 -> f.reloadDeals()
            2 -> {
                // hostContext() must be a BaseActivity here, or the cast throws.
                val context = f.hostContext() as BaseActivity
                context.startActivity(Intent(context, NewMainActivity::class.java))
            }
            3 -> {
                // The same id, 2, goes to the subcategory screen and to selectCategory so the two
                // stay in step.
                SubCategoryActivity.start(2, R.color.travelTabColor,
                    f.hostContext() as BaseActivity,
                    f.getString(R.string.travel))
                f.presenter.selectCategory(2)
            }
            4 -> {
                SubCategoryActivity.start(1, R.color.shopTabColor,
                    f.hostContext() as BaseActivity,
                    f.getString(R.string.products))
                f.presenter.selectCategory(1)
            }
            5 -> {

                val context = f.hostContext()
                val title = f.getString(R.string.online_learning)
                // Unlike types 3 and 4, this branch builds the intent itself. It puts a locally
                // built Category, the title and the colour resource under the CATEGORY, TITLE and
                // COLOR keys.
                val category = Category(null, 117, 5, "Online Learning")
                val subIntent = Intent(context, SubCategoryActivity::class.java)
                subIntent.putExtra("CATEGORY", category)
                subIntent.putExtra("TITLE", title)
                subIntent.putExtra("COLOR", R.color.onlineLearningTabColor)
                context.startActivity(subIntent)
                // 117 matches the id given to the Category built above.
                f.presenter.selectCategory(117)
            }
            else -> f.run {
                startActivity(Intent(activity, NewDealsActivity::class.java))
            }
        }
    }
}
