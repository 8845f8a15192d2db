/*
 * Shows and searches the stored branches of one deal. onCreate reads DEAL_ID, starts a database
 * read off the main thread and keeps the result in locations as the full list. The adapter keeps
 * its own items list, which show replaces both for the load and for each search. A row tap
 * finishes with that branch's LOCATION_ID.
 */
package com.rennerel.metrodealandroid.view.deal.buy.location

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import app.binding.ChoiceItemBinding
import app.binding.SelectDealLocationsBinding
import app.clicks.ClickDispatcher
import app.model.DealLocation
import app.thankyou.DatabaseManager
import com.rennerel.metrodealandroid.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Lists the stored branches of DEAL_ID for a deal bought per location; a tap returns the branch's
 * LOCATION_ID to the detail screen, which goes on to payment.
 */
class SelectDealLocationsActivity : BaseActivity() {

    lateinit var binding: SelectDealLocationsBinding
    var dealId: Long = -1L
    /**
     * The full, unfiltered list. It stays empty until the database read returns, so a search typed
     * before then shows nothing.
     */
    private var locations: List<DealLocation> = emptyList()
    private val adapter = LocationsAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SelectDealLocationsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Without DEAL_ID the lookup runs with -1L.
        dealId = intent.getLongExtra("DEAL_ID", -1L)
        binding.tvSupplierName.text = intent.getStringExtra("SUPPLIER_NAME") ?: ""
        binding.toolbar.imgBack.setOnClickListener(ClickDispatcher(13, this))
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.searchBar.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val term = s?.toString() ?: ""
                adapter.show(if (term.isBlank()) locations else locations.filter {
                    // A term matches on name or address, ignoring case. For example, "main" keeps
                    // a branch whose address contains "Main St" even if its name does not.
                    it.name.contains(term, ignoreCase = true) || it.address.contains(term, ignoreCase = true)
                })
            }
        })

        lifecycleScope.launch {
            // The DAO call runs on Dispatchers.IO; the assignment and show run back on the
            // lifecycle scope's main thread.
            locations = withContext(Dispatchers.IO) {
                DatabaseManager.getDatabase().dealLocationDao().findById(dealId)
            }
            // Shows the full list, not the result for any search term already typed.
            adapter.show(locations)
        }
    }

    fun onLocationPicked(location: DealLocation) {
        setResult(RESULT_OK, Intent().putExtra("LOCATION_ID", location.locationId))
        finish()
    }

    inner class LocationsAdapter : RecyclerView.Adapter<LocationsAdapter.Holder>() {
        private var items: List<DealLocation> = emptyList()

        fun show(list: List<DealLocation>) {
            items = list
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(ChoiceItemBinding.inflate(LayoutInflater.from(parent.context)))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val location = items[position]
            // A blank name falls back to the location field for the title.
            holder.binding.tvTitle.text = location.name.ifBlank { location.location }
            // In this screen the price slot of the shared row layout holds the address.
            holder.binding.tvPrice.text = location.address
            holder.itemView.setOnClickListener { onLocationPicked(location) }
        }

        inner class Holder(val binding: ChoiceItemBinding) : RecyclerView.ViewHolder(binding.root)
    }
}
