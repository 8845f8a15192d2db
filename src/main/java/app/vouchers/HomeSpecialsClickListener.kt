/*
 * Routes a tap on a home specials tile by the type index given at construction. Type 0 opens
 * EvroVikActivity, 1 opens NewMainActivity at its notifications destination and 2 reloads deals.
 * Types 3, 4 and 5 open subcategory screens for ids 4, 5 and 3 and report that id to the
 * presenter. Anything else opens SydaTiaActivity.
 */
package app.vouchers

import android.content.Intent
import android.view.View
import com.rennerel.metrodealandroid.R
import com.rennerel.metrodealandroid.ui.main.NewMainActivity
import com.rennerel.metrodealandroid.view.specials.sydatia.SydaTiaActivity
import com.rennerel.metrodealandroid.view.specials.evrovik.EvroVikActivity
import com.rennerel.metrodealandroid.view.subcategory.SubCategoryActivity
import app.base.BaseActivity

class HomeSpecialsClickListener(val f: VouchersFragment, val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> f.run {
                startActivity(Intent(activity, EvroVikActivity::class.java))
            }
            // requireContext throws if the fragment is not attached, whereas the other branches
            // use hostContext.
            1 -> NewMainActivity.start(f.requireContext(), NewMainActivity.Destination.NOTIFICATIONS)
            2 -> f.reloadDeals()
            // Branch 4 is listed before 3; the order is harmless because each type matches only
            // one branch.
            4 -> {
                SubCategoryActivity.start(5, R.color.activitiesTabColor,
                    f.hostContext() as BaseActivity,
                    f.getString(R.string.activities))
                f.presenter.selectCategory(5)
            }
            3 -> {
                SubCategoryActivity.start(4, R.color.foodTabColor,
                    f.hostContext() as BaseActivity,
                    f.getString(R.string.restaurants))
                f.presenter.selectCategory(4)
            }
            5 -> {
                SubCategoryActivity.start(3, R.color.healthTabColor,
                    f.hostContext() as BaseActivity,
                    f.getString(R.string.health_beauty))
                f.presenter.selectCategory(3)
            }
            else -> f.run {
                startActivity(Intent(activity, SydaTiaActivity::class.java))
            }
        }
    }
}
