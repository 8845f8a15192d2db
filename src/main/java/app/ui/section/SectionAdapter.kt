/*
 * Wraps an existing RecyclerView adapter in a small outer list: an optional header row above one
 * content row that hosts a nested RecyclerView. Setting item switches the outer list from one row
 * (content only) to two (header at position 0, content at 1), and getItemViewType derives each
 * row's type from that count. onCreateViewHolder builds a header for the item's SectionHeaderType
 * or a nested list with the shared layout manager, decorations and tab-colored background, and
 * onBindViewHolder then attaches the inner adapter or fills the header from item.
 */
package app.ui.section

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rennerel.metrodealandroid.R
import app.binding.SingleButtonRowBinding as CardDefaultFooterBinding
import app.binding.ActionRowBinding3 as CardDefaultHeaderBinding
import app.binding.ActionRowSecondBinding as CardDefaultHeaderPlainBinding
import app.binding.ActionRowFourthBinding as CardDefaultHeaderSmallGrayBinding
import app.binding.ActionRowThirdBinding as CardDefaultHeaderSmallPlainBinding
import app.binding.SplitListBinding
import sectionheader.SectionHeaderItem
import sectionheader.SectionHeaderType
import sectionheader.SectionHeaderView
import sectionheader.SectionHeaderViewHolder

class SectionAdapter<T : RecyclerView.Adapter<*>>(
        adapter: RecyclerView.Adapter<*>,
        val layoutManager: RecyclerView.LayoutManager,
        val decorations: List<RecyclerView.ItemDecoration>? = null,
        val tabColor: Int? = null
) : RecyclerView.Adapter<BaseViewHolder<*>>() {
    /**
     * Null means no header row; the default setter sends no change notification, so the
     * RecyclerView sees the new row count only once the adapter is notified.
     */
    var item: SectionHeaderItem? = null

    /**
     * A cast to a type parameter is unchecked at runtime, so a mismatched adapter fails with
     * ClassCastException only where innerAdapter is used as its concrete type.
     */
    @Suppress("UNCHECKED_CAST")
    val innerAdapter: T = adapter as T

    override fun getItemCount(): Int {
        return if (item != null) 2 else 1
    }

    override fun getItemViewType(position: Int): Int {
        // Example: with item set, itemCount is 2, so position 0 is VIEW_TYPE_HEADER and 1 is
        // VIEW_TYPE_CONTENT; with item null, the single row falls to the else branch and is
        // content.
        return when (itemCount) {
            2 -> when (position) {
                0 -> VIEW_TYPE_HEADER
                else -> VIEW_TYPE_CONTENT
            }
            3 -> when (position) {
                0 -> VIEW_TYPE_HEADER
                1 -> VIEW_TYPE_CONTENT
                2 -> VIEW_TYPE_FOOTER
                else -> VIEW_TYPE_CONTENT
            }
            else -> VIEW_TYPE_CONTENT
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        with(LayoutInflater.from(parent.context)) {
            return when (viewType) {
                // If item or its type is null at this point, the trailing !! throws
                // NullPointerException.
                VIEW_TYPE_HEADER -> {
                    // A header is only requested while a section item with a type is set.
                    item?.type?.let { type ->
                        when (type) {
                            // Each header type inflates its own layout and passes its binding in a
                            // different constructor slot of SectionHeaderView, leaving the other
                            // slots null; tabColor goes to all of them.
                            SectionHeaderType.PLAIN -> {
                                val view = inflate(R.layout.card_default_header_plain, parent, false)
                                SectionHeaderView(null, CardDefaultHeaderPlainBinding.bind(view), null, null, tabColor)
                            }
                            SectionHeaderType.DEFAULT -> {
                                val view = inflate(R.layout.card_default_header, parent, false)
                                SectionHeaderView(CardDefaultHeaderBinding.bind(view), null, null, null, tabColor)
                            }
                            SectionHeaderType.PLAIN_SMALL -> {
                                val view = inflate(R.layout.card_default_header_plain_small, parent, false)
                                SectionHeaderView(null, null, null,
                                        CardDefaultHeaderSmallPlainBinding.bind(view), tabColor)
                            }
                            SectionHeaderType.SMALL_GRAY -> {
                                val view = inflate(R.layout.card_default_header_small_gray, parent, false)
                                SectionHeaderView(null, null, CardDefaultHeaderSmallGrayBinding.bind(view), null, tabColor)
                            }
                        }
                    }!!
                }
                // Footer rows use SectionHeaderViewHolder, which onBindViewHolder leaves as
                // inflated.
                VIEW_TYPE_FOOTER -> {
                    val view = inflate(R.layout.card_default_footer, parent, false)
                    SectionHeaderViewHolder(CardDefaultFooterBinding.bind(view))
                }
                VIEW_TYPE_CONTENT -> {
                    val view = inflate(R.layout.card_base_concat, parent, false)
                    val binding = SplitListBinding.bind(view)
                    // Every content holder receives this same layout manager instance, and
                    // RecyclerView allows a layout manager on only one RecyclerView at a time.
                    binding.recyclerView.layoutManager = layoutManager
                    decorations?.onEach {
                        binding.recyclerView.addItemDecoration(it)
                    }
                    // Background tinted with the color of the selected tab
                    if (tabColor != null)
                        // Example: tabColor 3 picks healthTabColor; any value outside 1 to 5 falls
                        // back to colorPrimary.
                        binding.contentLayout.background = ColorDrawable(
                                when (tabColor) {
                                    1 -> androidx.core.content.ContextCompat.getColor(binding.root.context, R.color.shopTabColor)
                                    2 -> androidx.core.content.ContextCompat.getColor(binding.root.context, R.color.travelTabColor)
                                    3 -> androidx.core.content.ContextCompat.getColor(binding.root.context, R.color.healthTabColor)
                                    4 -> androidx.core.content.ContextCompat.getColor(binding.root.context, R.color.foodTabColor)
                                    5 -> androidx.core.content.ContextCompat.getColor(binding.root.context, R.color.activitiesTabColor)
                                    else -> androidx.core.content.ContextCompat.getColor(binding.root.context, R.color.colorPrimary)
                                }
                        )
                    ConcatViewHolder<T>(binding)
                }
                else -> throw ClassCastException("Unknown viewType $viewType")
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        when (holder) {
            is SectionAdapter<*>.ConcatViewHolder<*> -> {
                // The same inner adapter is reattached on each bind, and notifyItemChanged(0) then
                // asks it to rebind its first item.
                holder.binding.recyclerView.adapter = innerAdapter
                innerAdapter.notifyItemChanged(0)
            }
            is SectionHeaderView -> {
                item?.let { item ->
                    holder.titleView?.text = item.title
                    // The subtitle is set GONE when subTitle is null or empty, so a header without
                    // one reserves no space for it.
                    if (!item.subTitle.isNullOrEmpty()) {
                        holder.subtitleView?.text = item.subTitle
                        holder.subtitleView?.visibility = View.VISIBLE
                    } else {
                        holder.subtitleView?.visibility = View.GONE
                    }
                    // The button text falls back to the see_all string when btnTitle is null.
                    if (item.isBtnShown) {
                        holder.actionButton?.text = item.btnTitle
                                ?: holder.getString(R.string.see_all)
                        holder.actionButton?.visibility = View.VISIBLE
                        holder.actionButton?.setOnClickListener {
                        }
                    } else if (!item.isBtnShown)
                        holder.actionButton?.visibility = View.GONE

                    if (item.showDivider)
                        holder.dividerView?.visibility = View.VISIBLE
                    else if (!item.showDivider)
                        holder.dividerView?.visibility = View.GONE

                    // labelRes is read as a color resource and painted as the container
                    // background.
                    if (holder.labelRes != null) {
                        holder.container?.background = ColorDrawable(androidx.core.content.ContextCompat.getColor(holder.itemView.context, holder.labelRes!!))
                    }
                }
            }
            is SectionHeaderViewHolder -> {

            }
        }
    }

    /**
     * Being inner, each holder keeps a reference to its SectionAdapter; its own T shadows the
     * adapter's T.
     */
    inner class ConcatViewHolder<T : RecyclerView.Adapter<*>>(val binding: SplitListBinding)
        : BaseViewHolder<T>(binding)

    companion object {
        const val VIEW_TYPE_HEADER = 0
        const val VIEW_TYPE_CONTENT = 2
        const val VIEW_TYPE_FOOTER = 1
    }

}
