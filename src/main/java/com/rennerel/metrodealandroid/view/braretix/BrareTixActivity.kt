package com.rennerel.metrodealandroid.view.braretix

import android.os.Bundle
import app.base.BaseActivity
import app.binding.TabsBinding
import app.clicks.ClickDispatcher
import braretix.BrareTixTabListener
import com.rennerel.metrodealandroid.R

/**
 * How to buy: one tab a kind of deal (vouchers, products, travel); the selected tab's
 * BrareTixFragment fills flContainer.
 */
class BrareTixActivity : BaseActivity() {

    lateinit var binding: TabsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TabsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.imgBack.setOnClickListener(ClickDispatcher(19, this))
        // The listener is added before the tabs. TabLayout selects the first tab added, so the
        // listener already sees tab 0.
        binding.tabLayout.addOnTabSelectedListener(BrareTixTabListener(this))
        // The tab index order is vouchers 0, products 1, travel 2.
        for (title in intArrayOf(R.string.how_to_buy_vouchers, R.string.products, R.string.travel)) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(title))
        }
    }
}
