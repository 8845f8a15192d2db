package com.rennerel.metrodealandroid.view.deal.locations

import android.os.Bundle
import app.base.BaseActivity
import app.binding.DealLocationsBinding
import app.listeners.ViewClickListener
import app.locations.LocationsMapFragment

/**
 * Shows the deal's branches on a map: hosts LocationsMapFragment with the DEAL_ID and CATEGORY
 * the detail screen passes, under a back bar titled with the deal's NAME.
 */
class DealLocationsActivity : BaseActivity() {

    lateinit var binding: DealLocationsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DealLocationsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.tvTitle.text = intent.getStringExtra("NAME") ?: ""
        binding.toolbar.imgBack.setOnClickListener(ViewClickListener(10, this))

        // Only on first creation. After recreation the fragment manager restores the fragment it
        // already holds, so replacing again would start a fresh map.
        if (savedInstanceState == null) {
            val fragment = LocationsMapFragment().apply {
                arguments = Bundle().apply {
                    // Missing extras go on as -1.
                    putLong("DEAL_ID", intent.getLongExtra("DEAL_ID", -1L))
                    putInt("CATEGORY", intent.getIntExtra("CATEGORY", -1))
                }
            }
            supportFragmentManager.beginTransaction()
                .replace(binding.fragmentContainer.id, fragment)
                .commit()
        }
    }
}
