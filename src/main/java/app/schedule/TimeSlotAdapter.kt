/*
 * Lists the time slots of one delivery day and reports a tapped slot through onTimeSelected via
 * ListItemClickListener kind 0.
 */
package app.schedule

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseViewHolder
import app.binding.ConstraintCardBinding
import app.thankyou.DateParser
import com.rennerel.metrodealandroid.R

class TimeSlotAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
	var onTimeSelected: ((String) -> Unit)? = null
	var times = ArrayList<SelectableItem>()
	var showNow = false
	
	override fun getItemCount(): Int {
		return times.size
	}
	
	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		holder as TimeSlotViewHolder
		val availableTime = times[position]
		holder.bind(availableTime)
		holder.binding.card.setOnClickListener(ListItemClickListener(this, position, 0))
		// This runs after bind, so the now text wraps the already formatted label. Because bind
		// resets the label each time, the prefix is not repeated when a holder is reused.
		if (position == 0 && showNow) {
			val value = holder.binding.label.text
			holder.binding.label.text = String.format(holder.getString(R.string.now), value)
		}
	}
	
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		val v = LayoutInflater.from(parent.context).inflate(R.layout.item_schedule_time, null, false)
		return TimeSlotViewHolder(ConstraintCardBinding.bind(v))
	}
	
	class TimeSlotViewHolder(val binding: ConstraintCardBinding) : BaseViewHolder(binding.root) {
		override fun bind(m: Any) {
			// Clearing first keeps a reused view from showing an old time when the item is not a
			// String.
			binding.label.text = ""
			if (m !is SelectableItem) return
			(m.item as? String)?.let {
				binding.label.text = it
				// Strings that parse as HH:mm are shown with the 12-hour pattern hh:mm aa.
				// Otherwise the raw text stays.
				DateParser.parse("HH:mm", it)?.let {
					binding.label.text = DateParser.format("hh:mm aa", it)
				}
			}
			
			if (m.isSelected) {
				binding.icon.setImageResource(R.drawable.ic_single_selection_selected)
			} else {
				binding.icon.setImageResource(R.drawable.ic_single_selection_empty)
			}
		}
	}
}
