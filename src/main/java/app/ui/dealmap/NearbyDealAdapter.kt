/*
 * Shows a list of search-result deals, using the view holder from DealsAdapter. The fragment sets
 * items and calls notifyDataSetChanged. A tap on a row goes to a BasketClickListener.
 */
package app.ui.dealmap

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.basket.BasketClickListener
import app.binding.SearchResultItemBinding
import app.search.SearchResultDeal
import search3.DealsAdapter

class NearbyDealAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: List<SearchResultDeal> = ArrayList()

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = SearchResultItemBinding.inflate(LayoutInflater.from(parent.context), parent)
        return DealsAdapter.DealViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val dealHolder = holder as DealsAdapter.DealViewHolder
        val deal = items[position]
        dealHolder.bind(deal)
        dealHolder.binding.root.setOnClickListener {
            // The listener is built on each tap from the holder and the deal captured at bind
            // time, so a reused holder acts on the deal it was bound to most recently.
            BasketClickListener(4, dealHolder, deal).onClick(it)
        }
    }
}
