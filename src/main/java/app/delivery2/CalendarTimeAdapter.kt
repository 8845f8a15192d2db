/*
 * Shows a list of time strings as cards, relabelling each into 12-hour form and passing taps to
 * onTimeSelected. Callers set times and showNow, either directly or through the items and isToday
 * extensions. Each bind fills the label, wires the click on secondCard, then wraps the first label
 * with the now string when showNow is set.
 */
package app.delivery2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.CardPairBinding2 as CardPairBinding
import app.thankyou.DateParser
import com.rennerel.metrodealandroid.R
import app.base.BaseViewHolder

class CalendarTimeAdapter : RecyclerView.Adapter<CalendarTimeAdapter.TimeViewHolder>() {

    var times = listOf<String>()
    var showNow = false

    var onTimeSelected: ((time: String) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeViewHolder = TimeViewHolder(
        CardPairBinding.inflate(LayoutInflater.from(parent.context))
    )

    override fun onBindViewHolder(holder: TimeViewHolder, position: Int) {
        holder.bind(times[position])
        // Passes the raw string from times, not the reformatted label.
        holder.binding.secondCard.setOnClickListener {
            onTimeSelected?.invoke(times[position])
        }

        // The first slot is shown with the "now" label around its time.
        if (position == 0 && showNow) {
            // Runs after bind, so the now format string receives the already reformatted text.
            holder.binding.label.text = String.format(holder.getString(R.string.now), holder.binding.label.text)
        }
    }

    override fun getItemCount(): Int = times.count()

    class TimeViewHolder(
        val binding: CardPairBinding,
    ) : BaseViewHolder(binding.root) {

        override fun bind(item: Any) {
            // Cleared first so a recycled holder never shows old text when item is not a String.
            binding.label.text = ""

            (item as? String)?.let {
                binding.label.text = it
                // If parse returns null, the raw string stays as the label.
                DateParser.parse("HH:mm", it)?.let {
                    binding.label.text = DateParser.format("hh:mm aa", it)
                }
            }
        }
    }
}

/** The times shown (DateSelectionHandler's name for times). */
var CalendarTimeAdapter.items: List<String>
    get() = times
    set(value) { times = value }

/** Whether the list is today's, which labels its first slot as now. */
var CalendarTimeAdapter.isToday: Boolean
    get() = showNow
    set(value) { showNow = value }
