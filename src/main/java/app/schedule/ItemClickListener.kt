/*
 * Handles clicks for two list kinds chosen by i. Kind 0 makes the clicked delivery day the only
 * selected one in a ScheduleAdapter and rebinds the list. Any other kind reports a deal click and
 * swaps the holder's favorite icon.
 */
package app.schedule

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.model.AvailableTime
import com.rennerel.metrodealandroid.R
import telvatix.ui.SpecialDealAdapter

// i picks which adapter and item type this listener was created for
class ItemClickListener(private val ad: RecyclerView.Adapter<*>, private val rc: Int, private val it: Any, private val i: Int): View.OnClickListener {
	override fun onClick(view: View) {
		when (i) {
			0 -> {
				ad as ScheduleAdapter
				it as AvailableTime
				ad.deliveryTimes.forEach {
					it.selected = false
				}
				ad.deliveryTimes[rc].selected = true
				ad.notifyDataSetChanged()
			}
			else -> {
				ad as SpecialDealAdapter
				it as SpecialDealAdapter.SpecialDealViewHolder
				ad.listener?.onDealClicked(rc)
				// The icon shown is the opposite of the holder's current favorite flag.
				if (!it.favorite) {
					it.binding.favoriteIcon.setImageResource(R.drawable.ic_is_favorite)
				} else {
					it.binding.favoriteIcon.setImageResource(R.drawable.ic_favorite_white)
				}
			}
		}
	}
}
