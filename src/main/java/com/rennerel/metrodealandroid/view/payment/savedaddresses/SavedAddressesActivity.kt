/*
 * Display only: rows are built in code from the list handed over, and nothing here picks an
 * address or sets a result.
 */
package com.rennerel.metrodealandroid.view.payment.savedaddresses

import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import app.listeners.ViewClickListener
import app.model.SavedAddress
import com.rennerel.metrodealandroid.databinding.ActivitySavedAddressesBinding

/**
 * Lists the saved addresses handed over as SAVED_ADDRESSES; back is ViewClickListener 23.
 */
class SavedAddressesActivity : BaseActivity() {
    lateinit var binding: ActivitySavedAddressesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySavedAddressesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra yields an empty list, so the screen shows zero rows instead of failing.
        val addresses = intent.getParcelableArrayListExtra<SavedAddress>("SAVED_ADDRESSES") ?: arrayListOf()
        binding.rvAddresses.layoutManager = LinearLayoutManager(this)
        binding.rvAddresses.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = addresses.size
            // Each row is a bare TextView created for each holder, with no layout file.
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(TextView(parent.context)) {}
            // The row text is the name, a line break, then the address, which gives two lines per
            // entry.
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                (holder.itemView as TextView).text = addresses[position].name + "\n" + addresses[position].address
            }
        }
        binding.imgBack.setOnClickListener(ViewClickListener(23, this))
    }
}
