package app.merchant.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.MerchantCardBinding
import app.listeners.ViewClickListener
import app.thankyou.DisplayUtils
import app.ui.section.BaseViewHolder
import app.ui.section.SectionAdapter
import com.bumptech.glide.Glide
import com.rennerel.metrodealandroid.R
import com.rennerel.metrodealandroid.ui.custom.PeekingLinearLayoutManager
import app.bottomsheet.SpaceItemDecoration2
import images.DrawableResolver
import app.model.MerchantItem

/**
 * Adapter for displaying merchant items in a RecyclerView.
 * This adapter manages the display of merchant data in the UI.
 */
class MerchantAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * DiffCallback for updates of the list.
     * Compares merchants by id and by content.
     */
    class MerchantDiffCallback : DiffUtil.ItemCallback<MerchantItem>() {
        override fun areItemsTheSame(oldItem: MerchantItem, newItem: MerchantItem): Boolean {
            // Identity is the id alone, so two merchants with a null id count as the same item.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: MerchantItem, newItem: MerchantItem): Boolean {
            // Relies on MerchantItem equality; a content change seen by equals triggers a rebind
            // of that row.
            return oldItem == newItem
        }
    }

    /**
     * The differ owns the list; submit changes through differ.submitList, never by mutating
     * currentList, so diffs run off the main thread and dispatch correctly.
     */
    val differ = AsyncListDiffer(this, MerchantDiffCallback())

    /**
     * Returns the total number of items in the data set.
     */
    override fun getItemCount(): Int = differ.currentList.size

    /**
     * Called when RecyclerView needs a new ViewHolder to represent an item.
     * Inflates the layout for the merchant item.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = MerchantCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MerchantViewHolder(binding)
    }

    /**
     * ViewHolder that holds references to UI components for each item.
     * Provides access to the views in the merchant card layout.
     */
    class MerchantViewHolder(val binding: MerchantCardBinding) : BaseViewHolder<MerchantItem>(binding) {

        companion object {
            const val VIEW_TYPE = 0
        }
    }

    /**
     * Called by RecyclerView to display the data at the specified position.
     * This method updates the contents of the ViewHolder and binds data to the UI.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only MerchantViewHolder is ever created, so this cast holds while onCreateViewHolder
        // returns that type.
        val viewHolder = holder as MerchantViewHolder
        val item = differ.currentList[position]

        // Set the merchant name
        viewHolder.binding.tvMerchant.text = item.name

        // Load background image using Glide
        Glide.with(holder.binding.root.context)
            .load(item.backgroundUrl)
            .apply(DrawableResolver.resolve(R.drawable.placeholder_supplier_img).centerCrop())
            .into(holder.binding.ivBackground)

        // Load logo image using Glide
        Glide.with(holder.binding.root.context)
            .load(item.logoUrl)
            .apply(DrawableResolver.resolve(R.drawable.placeholder_supplier_logo).centerCrop())
            .into(holder.binding.ivMerchantLogo)

        // Show branches info if available
        item.branchCount.takeIf { it != null && it != 0L }?.let {
            // Zero is treated like null so no "0 branches" text is shown; the view is hidden
            // instead.
            holder.binding.tvBranches.text =
                String.format(viewHolder.getString(R.string.placeholder_branches), it)
            holder.binding.tvBranches.visibility = View.VISIBLE
        } ?: run {
            // Visibility is reset both ways because recycled holders may still show the previous
            // merchant's state.
            holder.binding.tvBranches.visibility = View.GONE
        }

        // Show available deals info if available
        item.availableDeals.takeIf { it != null && it != 0L }?.let {
            holder.binding.tvAvailableDeals.text =
                String.format(viewHolder.getString(R.string.placeholder_available_deals), it)
            holder.binding.tvAvailableDeals.visibility = View.VISIBLE
        } ?: run {
            holder.binding.tvAvailableDeals.visibility = View.GONE
        }

        // Set up click listener for the merchant card
        item.name?.let {
            // With a null name the listener is not replaced, so a recycled view keeps the click
            // listener of the merchant it showed before.
            holder.binding.root.setOnClickListener(
                ViewClickListener(
                    5,
                    it
                )
            )
        }
    }

    /**
     * Factory to create and configure `SectionAdapter` for displaying merchant cards.
     */
    companion object MerchantAdapterFactory {

        /**
         * Creates a base `SectionAdapter` for use in a RecyclerView.
         *
         * @param context The context used to interact with resources.
         * @return A configured `SectionAdapter` with a peeking layout manager and item spacing.
         */
        fun createAdapter(context: Context): SectionAdapter<MerchantAdapter> {
            val layoutManager = PeekingLinearLayoutManager(context).apply {
                // With a 0.9 threshold each card takes about 90% of the width, leaving the next
                // card peeking in.
                peekingBehavior = 2
                peekThreshold = 0.9f
            }
            // Spacing is 16dp converted to pixels, e.g. 48px on a 3x density screen; snapping is
            // off so scrolling is free.
            return SectionAdapter(
                adapter = MerchantAdapter(),
                layoutManager = layoutManager,
                decorations = listOf(
                    SpaceItemDecoration2(
                        DisplayUtils.dpToPx(
                            context,
                            16f
                        ).toInt(), 8
                    )
                ),
            )
        }
    }
}

/** The card's images and counts under the names the adapter reads. */
val MerchantItem.backgroundUrl: String? get() = image
val MerchantItem.logoUrl: String get() = logo
val MerchantItem.branchCount: Long? get() = branches
