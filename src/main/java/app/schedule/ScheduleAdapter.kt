/*
 * Shows one row per delivery day and, under the selected day only, a nested list of its time
 * slots. Clicks on a day go through ItemClickListener kind 0, which moves the selection and
 * rebinds every row. A slot pick flows back through TimeSlotAdapter's callback into the day's
 * picked field and then on to listener.
 */
package app.schedule

import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseViewHolder
import app.binding.SectionBinding
import app.model.AvailableTime
import com.rennerel.metrodealandroid.R
import java.text.SimpleDateFormat
import java.util.Locale

class ScheduleAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
	interface OnAvailableTimeListener {
		fun onAvailableTimeSelected(availableTime: AvailableTime)
	}
	
	var listener: OnAvailableTimeListener? = null
	var deliveryTimes = ArrayList<AvailableTime>()
	
	override fun getItemCount(): Int {
		return deliveryTimes.size
	}
	
	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		holder as DayViewHolder
		val availableTime = deliveryTimes[position]
		holder.bind(availableTime)
		holder.binding.root.setOnClickListener(ItemClickListener(this, position, availableTime, 0))
	}
	
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		val v = LayoutInflater.from(parent.context).inflate(R.layout.item_schedule, null, false)
		// listener is copied into each holder when the holder is created, so it must be set before
		// any rows are created.
		return DayViewHolder(SectionBinding.bind(v),listener)
	}
	
	class DayViewHolder(val binding: SectionBinding, val listener: OnAvailableTimeListener?) : BaseViewHolder(binding.root) {
		
		override fun bind(m: Any) {
			if (m !is AvailableTime) return
			
			if (m.selected) {
				binding.imageView.setImageResource(R.drawable.ic_single_selection_selected)
			} else {
				binding.imageView.setImageResource(R.drawable.ic_single_selection_empty)
			}
			
			// An empty day name falls back to the short weekday name of the parsed date in the
			// default locale.
			binding.titleText.text = if (m.day.isNotEmpty()) m.day else SimpleDateFormat("EE", Locale.getDefault()).format(m.parseDate())
			
			if (m.times.isNotEmpty() && m.selected) {
				val adapter = TimeSlotAdapter()
				// If the day is today, the first slot gets the now label.
				adapter.showNow = DateUtils.isToday(m.parseDate().time)
				adapter.notifyDataSetChanged()
				binding.recyclerView.layoutManager = GridLayoutManager(binding.root.context, 1)
				binding.recyclerView.setHasFixedSize(true)
				binding.recyclerView.adapter = adapter
				adapter.onTimeSelected = {
					m.picked = it
					listener?.onAvailableTimeSelected(m)
				}
				val data = ArrayList<SelectableItem>()
				m.times.forEach {
					data.add(SelectableItem(it))
				}
				adapter.times = data
				adapter.notifyDataSetChanged()
				// Each bind builds a fresh adapter with nothing selected, so a time picked earlier
				// is marked as selected again here. If it no longer matches any slot, nothing is
				// marked.
				val p = m.picked
				if (p != null) {
					val selected = adapter.times.find { it.item == p }
					if (selected != null) {
						adapter.times.forEach { it.isSelected = false }
						selected.isSelected = true
						adapter.notifyDataSetChanged()
					}
				}
				binding.recyclerView.visibility = View.VISIBLE
			} else {
				binding.recyclerView.visibility = View.GONE
			}
		}
	}
}
