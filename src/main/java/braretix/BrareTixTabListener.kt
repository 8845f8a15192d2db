package braretix

import androidx.fragment.app.a_2
import com.google.android.material.tabs.TabLayout
import com.rennerel.metrodealandroid.R
import com.rennerel.metrodealandroid.view.braretix.BrareTixActivity
import app.braretix.BrareTixFragment

/**
 * Selecting or reselecting a tab replaces the fragment in flContainer with a fresh
 * BrareTixFragment for that tab's position; a null tab falls back to position 0.
 */
class BrareTixTabListener(private val activity: BrareTixActivity) : TabLayout.d_2 {

    override fun a(tab: TabLayout.Tab?) {
        val position = tab?.position ?: 0
        a_2(activity.supportFragmentManager).apply {
            e(BrareTixFragment.newInstance(position), R.id.flContainer)
            g()
        }
    }

    /**
     * Unselecting a tab needs no work because the next selection replaces the container's
     * fragment.
     */
    override fun c() {
    }

    override fun b(tab: TabLayout.Tab?) {
        val position = tab?.position ?: 0
        a_2(activity.supportFragmentManager).apply {
            e(BrareTixFragment.newInstance(position), R.id.flContainer)
            g()
        }
    }
}
