/*
 * Shows and searches the locations of one choice. onCreate reads the deal and choice ids, builds a
 * DealChoicesState and starts loadChoiceLocations in the activity's lifecycle scope. The adapter
 * reads state.locations directly, and the search box rewrites that list from
 * state.locationsSnapshot, so both paths must call notifyDataSetChanged. A row tap finishes with
 * that location's OPTION_ID.
 */
package com.rennerel.metrodealandroid.view.deal.buy.choices.location

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import app.binding.ChoiceItemBinding
import app.binding.ChoiceLocationBinding
import app.clicks.ClickDispatcher
import app.deal.choices.DealChoicesState
import app.deal.choices.loadChoiceLocations
import app.deal.ui.DealParcel
import app.model.ChoicesLocation
import com.rennerel.metrodealandroid.R
import com.rennerel.metrodealandroid.base.BaseException
import kotlinx.coroutines.launch

/**
 * Lists where the picked choice (CHOICE_ID of DEAL_ID) can be had; a tap returns that location's
 * OPTION_ID to the choices screen, which hands it up to the detail screen.
 */
class ChoicesLocationActivity : BaseActivity() {

    lateinit var binding: ChoiceLocationBinding
    lateinit var state: DealChoicesState
    /**
     * Built before state exists. It is attached only after state is assigned in onCreate, because
     * getItemCount reads state.
     */
    private val adapter = ChoiceLocationsAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ChoiceLocationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val checkoutFlow = intent.getParcelableExtra<DealParcel?>("CHECKOUT_FLOW")
        // A CHECKOUT_FLOW parcel takes precedence over the DEAL_ID extra; with neither, dealId is
        // -1L.
        val dealId = checkoutFlow?.dealId ?: intent.getLongExtra("DEAL_ID", -1L)
        val choiceId = intent.getLongExtra("CHOICE_ID", -1L)
        state = DealChoicesState(dealId)

        // The name falls back from the parcel's supplierName to the NAME extra, then to an empty
        // string.
        binding.tvSupplierName.text = checkoutFlow?.supplierName ?: intent.getStringExtra("NAME") ?: ""
        binding.barLayout.imgBack.setOnClickListener(ClickDispatcher(12, this))
        binding.rvChoiceLocations.layoutManager = LinearLayoutManager(this)
        binding.rvChoiceLocations.adapter = adapter
        binding.searchBar.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val term = s?.toString() ?: ""
                // Filtering always starts from the snapshot, so shortening the term widens the
                // list again. For example, with a snapshot of "North Mall" and "South Park", the
                // term "mall" leaves only "North Mall", and a blank term restores both.
                state.locations = if (term.isBlank()) state.locationsSnapshot
                else state.locationsSnapshot.filter { it.locationName.contains(term, ignoreCase = true) }
                adapter.notifyDataSetChanged()
            }
        })

        binding.progressBar.visibility = View.VISIBLE
        lifecycleScope.launch {
            // A returned BaseException gets a snackbar; any other result only refreshes the list.
            // Running in lifecycleScope ties the load to the activity's lifetime.
            val e = loadChoiceLocations(state, choiceId)
            binding.progressBar.visibility = View.GONE
            if (e is BaseException) {
                showErrorSnackbar(e.getDisplayMessage(this@ChoicesLocationActivity))
            }
            // Refreshes even after an error, so whatever state.locations holds is displayed.
            adapter.notifyDataSetChanged()
        }
    }

    fun onLocationPicked(location: ChoicesLocation) {
        setResult(RESULT_OK, Intent().putExtra("OPTION_ID", location.optionId))
        finish()
    }

    inner class ChoiceLocationsAdapter : RecyclerView.Adapter<ChoiceLocationsAdapter.Holder>() {

        override fun getItemCount(): Int = state.locations.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(ChoiceItemBinding.inflate(LayoutInflater.from(parent.context)))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val location = state.locations[position]
            holder.binding.tvTitle.text = location.locationName
            // price and value both use placeholder_price, with value filling tvPrevPrice.
            holder.binding.tvPrice.text = getString(R.string.placeholder_price, location.price)
            holder.binding.tvPrevPrice.text = getString(R.string.placeholder_price, location.value)
            holder.itemView.setOnClickListener { onLocationPicked(location) }
        }

        inner class Holder(val binding: ChoiceItemBinding) : RecyclerView.ViewHolder(binding.root)
    }
}
