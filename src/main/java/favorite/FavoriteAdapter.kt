/*
 * Shows the favorite deals in a RecyclerView, reading every row from the presenter's current list,
 * and asks for the next page through onLoadMore as the user nears the end. Each bound row sends
 * taps back to the presenter by position, and the view holder fills the card's image, texts,
 * formatted prices and sales count from a favorite.
 */
package favorite

import android.view.LayoutInflater
import android.graphics.Paint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseViewHolder
import app.binding.ItemFavoritesBinding
import app.format.TextFormatter
import app.model.Favorite as Deal
import com.bumptech.glide.Glide
import com.rennerel.metrodealandroid.R
import com.bumptech.glide.request.RequestOptions
import images.DrawableResolver

/**
 * The item count and each bound row both come from presenter.getFavorites(), so the rows only
 * change when the list is re-read, as after the presenter's refreshList call.
 */
class FavoriteAdapter(val presenter: FavoritePresenter) : RecyclerView.Adapter<FavoriteAdapter.FavoriteViewHolder>() {
    /**
     * Set by the owner; while it stays null, reaching the trigger row requests nothing.
     */
    var onLoadMore: (() -> Unit)? = null
    override fun onCreateViewHolder(parent: ViewGroup, type: Int): FavoriteViewHolder {
        val view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_favorites, parent, false)
        return FavoriteViewHolder(ItemFavoritesBinding.bind(view))
    }

    override fun onBindViewHolder(holder: FavoriteViewHolder, position: Int) {
        holder.bind(presenter.getFavorites()[position])
        // Both listeners capture the position at bind time, and the presenter looks that index up
        // again in its own list.
        holder.binding.cardView.setOnClickListener { view ->
            presenter.selectTab(position)
        }
        holder.binding.imgFavorite.setOnClickListener { view ->
            presenter.updateCount(position)
        }
        // Ask for the next page when the fifth-from-last item is shown
        if (position == Math.max(presenter.getFavorites().size - 5, 0)) {
            // For example, with 20 items this fires at position 15, and with 3 items the max
            // clamps the trigger to position 0.
            onLoadMore?.invoke()
        }
    }

    override fun getItemCount(): Int {
        return presenter.getFavorites().size
    }

    class FavoriteViewHolder(val binding: ItemFavoritesBinding) : BaseViewHolder(binding.root) {
        override fun bind(item: Any) {
            // Items of any other type are ignored and leave the row as it was.
            if (item is Deal) {
                // The resolved placeholder options are applied as a clone, so this request does
                // not change the object the resolver returned.
                Glide.with(binding.root.context).load(item.imageMed).apply((DrawableResolver.resolve(R.drawable.ic_placeholder_thumbnail) as RequestOptions).clone()).into(binding.imgImage)
                binding.tvTitle.setText(item.supplierName)
                binding.tvSubTitle.setText(item.title)
                // Price, discount and original value each go through TextFormatter with their
                // placeholder string resource and one argument.
                TextFormatter.setFormattedText(arrayOf(item.price), 1, getString3(R.string.placeholder_price), "format(format, *args)", binding.tvPrice)
                TextFormatter.setFormattedText(arrayOf(item.discount), 1, getString3(R.string.placeholder_off), "format(format, *args)", binding.tvOff)
                binding.tvBrought.setText(item.totalBought.toString())
                TextFormatter.setFormattedText(arrayOf(item.actualValue), 1, getString3(R.string.placeholder_price), "format(format, *args)", binding.tvPrevPrice)
                // The original price is crossed out.
                binding.tvPrevPrice.setPaintFlags(binding.tvPrevPrice.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG)
            }
        }

    }
}
