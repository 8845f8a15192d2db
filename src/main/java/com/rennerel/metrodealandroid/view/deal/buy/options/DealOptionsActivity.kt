/*
 * Shows and searches the stored options of one deal. onCreate reads DEAL_ID and NAME, shows the
 * progress bar and loads the options from the database on Dispatchers.IO. options keeps the full
 * list and filter narrows it by option text. OptionsAdapter.show replaces the displayed rows both
 * for the load and for every search. A row tap finishes with the option's OPTION_ID.
 */
package com.rennerel.metrodealandroid.view.deal.buy.options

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
import app.binding.DealOptionsBinding
import app.binding.OptionItemBinding
import app.clicks.ClickDispatcher
import app.model.DealOption
import app.thankyou.DatabaseManager
import com.rennerel.metrodealandroid.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Lists the stored options of DEAL_ID (saved by the detail download); a tap returns the option's
 * OPTION_ID to the detail screen, which goes on to payment.
 */
class DealOptionsActivity : BaseActivity() {

    lateinit var binding: DealOptionsBinding
    var dealId: Long = -1L
    /**
     * The full list, empty until the load returns.
     */
    private var options: List<DealOption> = emptyList()
    private val adapter = OptionsAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DealOptionsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        dealId = intent.getLongExtra("DEAL_ID", -1L)
        binding.supplierName.text = intent.getStringExtra("NAME") ?: ""
        binding.barLayout.imgBack.setOnClickListener(ClickDispatcher(14, this))
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.searchBar.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Every keystroke rebuilds the rows from the full list through filter.
                adapter.show(filter(s?.toString() ?: ""))
            }
        })

        binding.progressBar.visibility = View.VISIBLE
        lifecycleScope.launch {
            // The DAO result is cast to List<DealOption> without a check, so a wrong element type
            // fails only later, when an element is read.
            @Suppress("UNCHECKED_CAST")
            options = withContext(Dispatchers.IO) {
                DatabaseManager.getDatabase().dealOptionDao().findAllById(dealId) as List<DealOption>
            }
            // Once the read returns, the spinner is hidden and the full list shown, ignoring any
            // term already typed.
            binding.progressBar.visibility = View.GONE
            adapter.show(options)
        }
    }

    private fun filter(term: String): List<DealOption> =
        if (term.isBlank()) options else options.filter { it.option.contains(term, ignoreCase = true) }

    fun onOptionPicked(option: DealOption) {
        setResult(RESULT_OK, Intent().putExtra("OPTION_ID", option.optionId))
        finish()
    }

    inner class OptionsAdapter : RecyclerView.Adapter<OptionsAdapter.Holder>() {
        private var items: List<DealOption> = emptyList()

        fun show(list: List<DealOption>) {
            items = list
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(OptionItemBinding.inflate(LayoutInflater.from(parent.context)))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val option = items[position]
            holder.binding.titleText.text = option.option
            // price, value and discount are converted with toInt() so the placeholders get Int
            // arguments; value fills the previous-price text.
            holder.binding.priceText.text = getString(R.string.placeholder_price, option.price.toInt())
            holder.binding.prevPriceText.text = getString(R.string.placeholder_price, option.value.toInt())
            // The discount goes through placeholder_off rather than the price format.
            holder.binding.offText.text = getString(R.string.placeholder_off, option.discount.toInt())
            holder.itemView.setOnClickListener { onOptionPicked(option) }
        }

        inner class Holder(val binding: OptionItemBinding) : RecyclerView.ViewHolder(binding.root)
    }
}
