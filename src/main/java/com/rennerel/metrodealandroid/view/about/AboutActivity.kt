package com.rennerel.metrodealandroid.view.about

import android.os.Bundle
import about.AboutPagerAdapter
import app.base.BaseActivity
import app.listeners.ViewClickListener
import com.rennerel.metrodealandroid.R
import com.rennerel.metrodealandroid.databinding.ActivityAboutBinding

/**
 * About the company, its terms and its privacy policy (each a GetPageContent page), and the app's
 * store page, in tabs. PAGE picks the tab it opens on (1 privacy, 2 terms).
 */
class AboutActivity : BaseActivity() {

    lateinit var binding: ActivityAboutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAboutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val adapter = AboutPagerAdapter(this, supportFragmentManager)
        // Title order fixes the tab indices: 0 about, 1 privacy, 2 terms, 3 mobile app. PAGE
        // relies on this order.
        adapter.titles.addAll(listOf(getString(R.string.about_us), getString(R.string.privacy_policy),
            getString(R.string.terms_of_service), getString(R.string.mobile_app)))
        binding.viewPager.adapter = adapter
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // Set after setupWithViewPager so the selected tab follows the page. Without PAGE, the
        // about page opens.
        binding.viewPager.currentItem = intent.getIntExtra("PAGE", 0)
        binding.backButton.setOnClickListener(ViewClickListener(6, this))
    }
}
