/*
 * Renders each AvailableTime as a card showing a formatted date and weekday, and passes taps to
 * onItemClick. onCreateViewHolder inflates the card layout and wires its two text views into a
 * DoubleCardBinding by hand, failing at once if either view is absent. onBindViewHolder hands the
 * item to DateViewHolder.bind and then attaches the click listener. Each item's selected flag
 * decides the card colour, so callers change the items or their flags and then notify the adapter
 * to redraw.
 */
package app.delivery2

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseViewHolder
import app.binding.DoubleCardBinding
import app.model.AvailableTime
import com.rennerel.metrodealandroid.R
import java.text.SimpleDateFormat
import java.util.Locale

class DateAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Invoked with the tapped item; while it is null, taps do nothing.
     */
    var onItemClick: ((AvailableTime) -> Unit)? = null
    /**
     * Callers replace the whole list, and assigning it does not notify the adapter, so a notify
     * call has to follow.
     */
    var items: List<AvailableTime> = listOf()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as DateViewHolder
        viewHolder.bind(items[position])
        // The listener is set again on every bind, so a recycled holder never keeps the listener
        // of the item it showed before.
        viewHolder.binding.secondCard.setOnClickListener { onItemClick?.invoke(items[position]) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(R.layout.item_calendar_deselected, null, false)
        val card = view as CardView
        // missingId names the lookup that failed, so the exception names the right view: it starts
        // at tvDate and moves to tvDay only once tvDate has been found.
        var missingId = R.id.tvDate
        val dateText: TextView? = ViewBindings.findChildViewById(view, R.id.tvDate)
        if (dateText != null) {
            missingId = R.id.tvDay
            val dayText: TextView? = ViewBindings.findChildViewById(view, R.id.tvDay)
            if (dayText != null) {
                // The CardView root fills both card slots of the binding, so firstCard and
                // secondCard are the same view.
                val binding = DoubleCardBinding(card, card, dateText, dayText)
                return DateViewHolder(binding)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    class DateViewHolder(val binding: DoubleCardBinding) : BaseViewHolder(binding.firstCard) {

        override fun bind(item: Any) {
            // Both texts are cleared first, so an item that is not an AvailableTime leaves the
            // card blank instead of showing a recycled holder's old text.
            binding.firstText.text = ""
            binding.secondText.text = ""
            if (item is AvailableTime) {
                // Month and day always use the US locale, so the 5th of March prints as "Mar 05",
                // while the weekday fallback below follows the device locale.
                val formatter = SimpleDateFormat("MMM dd", Locale.US)
                binding.firstText.text = formatter.format(item.parseDate())
                // A non-empty day from the item is shown as given; otherwise the short weekday
                // name is formatted from the parsed date.
                binding.secondText.text = if (item.day.isNotEmpty()) {
                    item.day
                } else {
                    val dayFormatter = SimpleDateFormat("EE", Locale.getDefault())
                    dayFormatter.format(item.parseDate())
                }
                // The colour is set in both branches because a recycled card would otherwise keep
                // the previous item's background.
                if (item.selected) {
                    binding.secondCard.setCardBackgroundColor(androidx.core.content.ContextCompat.getColor(binding.firstCard.context, R.color.topFiftyTabColor))
                } else {
                    binding.secondCard.setCardBackgroundColor(androidx.core.content.ContextCompat.getColor(binding.firstCard.context, R.color.white))
                }
            }
        }
    }
}
