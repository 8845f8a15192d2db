/*
 * Shows FlowingWord titles in a RecyclerView, adding a trailing Show More or Show Less row when
 * hasMore is set and the list reaches six words. The words live in an AsyncListDiffer;
 * getItemCount and getItemViewType both combine its current size with the expanded and hasMore
 * flags to decide whether that toggle row exists and where it sits. Tapping the toggle runs
 * ToggleExpandedAction, which flips expanded and redraws all rows.
 */
package ye

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import app.analytics.EventTracker as AnalyticsUtils
import com.rennerel.metrodealandroid.databinding.CardFlowingWordsBinding
import com.rennerel.metrodealandroid.databinding.CardShowmoreBinding
import app.search.suggestions.SearchKeywordUiState
import app.ui.section.BaseViewHolder

class FlowingWordsAdapter<T> : RecyclerView.Adapter<BaseViewHolder<Any>>() {
    /**
     * Row limit while collapsed; lists shorter than this never get a toggle row.
     */
    val maxVisibleItems: Int = 6
    /**
     * Flipped by ToggleExpandedAction; only matters when hasMore is true and the list has at least
     * maxVisibleItems words.
     */
    var expanded = false
    /**
     * When false, every word shows and no toggle row is added, whatever expanded is.
     */
    var hasMore = false

    /**
     * Identity is the title alone, so two words with the same title but different data count as
     * one item changed in place; contents use data-class equality over title, data and listener.
     */
    class DiffCallback : DiffUtil.ItemCallback<FlowingWord<Any>>() {
        override fun areItemsTheSame(oldItem: FlowingWord<Any>, newItem: FlowingWord<Any>): Boolean {
            return oldItem.title == newItem.title
        }

        override fun areContentsTheSame(oldItem: FlowingWord<Any>, newItem: FlowingWord<Any>): Boolean {
            return oldItem == newItem
        }
    }
    /**
     * Holds the displayed list; new lists are diffed off the main thread with DiffCallback before
     * they replace currentList, so read currentList each time rather than keeping a copy.
     */
    val differ = AsyncListDiffer<FlowingWord<Any>>(this, DiffCallback())

    /**
     * Example: with hasMore set and 10 words, this returns 7 collapsed (six words plus the toggle)
     * and 11 expanded; with 4 words, or with hasMore false, it returns the plain size.
     */
    override fun getItemCount(): Int {
        val dataSize = differ.currentList.size
        if (dataSize == 0) {
            return 0
        }
        if (dataSize < maxVisibleItems) {
            return dataSize
        }
        if (!hasMore) {
            return dataSize
        }
        return if (expanded) {
            differ.currentList.size + 1
        } else {
            maxVisibleItems + 1
        }
    }

    override fun getItemViewType(position: Int): Int {
        // With hasMore set, the last row is the toggle only when getItemCount added an extra row.
        // With fewer items than the limit, no extra row is added and the last row stays a word.
        return if (position == itemCount - 1 && hasMore && differ.currentList.size >= maxVisibleItems) {
            ShowMoreViewHolder.VIEW_TYPE_SHOW_MORE
        } else {
            WordViewHolder.VIEW_TYPE_WORD
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Any> {
        // TODO See if we can avoid unchecked cast from BaseViewHolder<T> to BaseViewHolder<Any>.
        // I'm not sure if we need the type parameter to BaseViewHolder if we are not using it.
        return when (viewType) {
            WordViewHolder.VIEW_TYPE_WORD -> {
                @Suppress("UNCHECKED_CAST")
                WordViewHolder<Any>(
                    CardFlowingWordsBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                ) as BaseViewHolder<Any>
            }
            ShowMoreViewHolder.VIEW_TYPE_SHOW_MORE -> {
                @Suppress("UNCHECKED_CAST")
                ShowMoreViewHolder(
                    CardShowmoreBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                ) as BaseViewHolder<Any>
            }
            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<Any>, position: Int) {
        when (holder) {
            is WordViewHolder<*> -> {
                @Suppress("UNCHECKED_CAST")
                val word = differ.currentList[position] as FlowingWord<T>
                holder.binding.tvWord.text = word.title
                holder.binding.root.setOnClickListener { word.listener?.invoke() }
                // Every bind of a SearchKeywordUiState word, including rebinds after scrolling or
                // notifyDataSetChanged, sends one Display Search Suggestions event with the title
                // and merchant id.
                if (word.data is SearchKeywordUiState) {
                    val context = holder.binding.root.context
                    val merchantId = (word.data as SearchKeywordUiState).merchantId
                    val properties = Properties()
                    properties.map.put("query", word.title)
                    properties.map.put("merchant_id", merchantId)
                    val analytics = Analytics.with(context)
                    AnalyticsUtils.prepareProperties(properties)
                    analytics.track("Display Search Suggestions", properties)
                }
            }
            is ShowMoreViewHolder -> {
                val text = if (expanded) {
                    "Show Less..."
                } else {
                    "Show More..."
                }
                // A new wrapper is built on each bind; its listener flips expanded on this adapter
                // and redraws, so the label switches on the next bind.
                val showMore = FlowingWord<String>(
                    text,
                    text,
                    ToggleExpandedAction(this as FlowingWordsAdapter<Any>)
                )

                holder.binding.tvShowMore.text = showMore.title
                holder.binding.root.setOnClickListener { showMore.listener?.invoke() }
            }
        }
    }

    class WordViewHolder<T>(val binding: CardFlowingWordsBinding) :
        BaseViewHolder<FlowingWord<T>>(binding) {
        companion object {
            /**
             * View type ids must stay distinct, since onCreateViewHolder switches on them.
             */
            const val VIEW_TYPE_WORD = 0
        }
    }

    class ShowMoreViewHolder(val binding: CardShowmoreBinding) :
        BaseViewHolder<FlowingWord<String>>(binding) {
        companion object {
            const val VIEW_TYPE_SHOW_MORE = 1
        }
    }
}
