package braretix

import com.google.android.material.tabs.TabLayout
import com.rennerel.metrodealandroid.R
import com.rennerel.metrodealandroid.view.braretix.BrareTixActivity
import app.braretix.BrareTixFragment

/**
 * Selecting or reselecting a tab replaces the fragment in flContainer with a fresh
 * BrareTixFragment for that tab's position; a null tab falls back to position 0.
 */
class BrareTixTabListener(private val activity: BrareTixActivity) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        val position = tab?.position ?: 0
        activity.supportFragmentManager.beginTransaction().apply {
            replace(R.id.flContainer, BrareTixFragment.newInstance(position))
            commit()
        }
    }

    /**
     * Unselecting a tab needs no work because the next selection replaces the container's
     * fragment.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        val position = tab?.position ?: 0
        activity.supportFragmentManager.beginTransaction().apply {
            replace(R.id.flContainer, BrareTixFragment.newInstance(position))
            commit()
        }
    }
}
