/*
 * Lists the user's deliveries from a repository held in a ViewModel, and pulling down downloads
 * them again. The repository's LiveData is the only source for the list. Each emission replaces
 * the rows, redraws the adapter and toggles the empty text. load only starts the download and
 * stops the spinner, so new rows arrive through the observer. Tapping a row opens tracking for
 * that order.
 */
package com.rennerel.metrodealandroid.view.mydealiveries

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import app.deliveries.MyDealiveriesRepo
import app.deliveries.MyDealiveriesViewModelFactory
import app.deliveries.performDownload
import app.model.DeliveryOrder
import app.util.launchWithUiCallback
import com.rennerel.metrodealandroid.databinding.ActivityMyDealiveriesBinding
import com.rennerel.metrodealandroid.view.tracking.TrackingActivity
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

/**
 * The user's deliveries (MyDealiveries), stored locally and shown from there; a row opens the
 * delivery's tracking.
 */
class MyDealiveriesActivity : BaseActivity() {

    lateinit var binding: ActivityMyDealiveriesBinding
    /**
     * Fetched through ViewModelProvider, so a rotation reuses the same repository and its data
     * instead of building a new one.
     */
    lateinit var repo: MyDealiveriesRepo
    /**
     * Owned by the activity and read by the inner adapter. It is changed only inside the observer,
     * followed by a full notifyDataSetChanged.
     */
    private val rows = ArrayList<DeliveryOrder>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyDealiveriesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        repo = ViewModelProvider(this, MyDealiveriesViewModelFactory()).get(MyDealiveriesRepo::class.java)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = DeliveryAdapter()
        binding.backButton.setOnClickListener { onBackPressed() }
        binding.swipeRefresh.setOnRefreshListener { load() }
        // The lifecycle-bound observer delivers only while the activity is started and stops on
        // destroy. The list is copied into rows rather than kept by reference.
        repo.deliveries.observe(this) { list ->
            rows.clear()
            rows.addAll(list)
            binding.recyclerView.adapter?.notifyDataSetChanged()
            binding.tvEmpty.visibility = if (rows.isEmpty()) View.VISIBLE else View.GONE
        }
        // The first download starts right away. The observer may show stored rows before it
        // finishes.
        load()
    }

    private fun load() {
        binding.swipeRefresh.isRefreshing = true
        // The download runs in GlobalScope and can outlive this activity. The callback checks
        // isActivityAlive before touching views.
        GlobalScope.async { repo.performDownload(true) }.launchWithUiCallback { result ->
            if (isActivityAlive(this)) {
                binding.swipeRefresh.isRefreshing = false
                // The second element of the result is the error. A null error means success, and
                // an error without a message shows an empty snackbar text.
                result.second?.let { showErrorSnackbar(it.message ?: "") }
            }
        }
    }

    inner class DeliveryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = rows.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context)
                .inflate(android.R.layout.simple_list_item_2, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val order = rows[position]
            holder.itemView.findViewById<TextView>(android.R.id.text1).text = order.dealTitle
            holder.itemView.findViewById<TextView>(android.R.id.text2).text =
                listOfNotNull(order.orderStatus, order.dateOrdered).joinToString(" · ")
            holder.itemView.setOnClickListener {
                startActivity(Intent(this@MyDealiveriesActivity, TrackingActivity::class.java)
                    .putExtra("ORDER_DEAL_ID", order.orderDealId.toLongOrNull() ?: -1L))
            }
        }
    }
}
