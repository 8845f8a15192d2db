/*
 * Hosts a tabbed pager of sub categories for one parent and acts as the view for
 * SubCategoryPresenterImpl, which registers itself through setPresenter. onCreate colours the
 * status bar and tab strip from COLOR and attaches the pager adapter. It then either hands a
 * parcelled CATEGORY straight to the presenter or asks it to load by CATEGORY_ID. The presenter
 * answers with refresh, which copies its categories into the adapter and, if one matches
 * PRODUCT_CATEGORY, selects that tab once the tab layout has handled the change. presenter.start
 * runs on every resume, and trackEvent forwards viewed events to AnalyticsLogger.
 */
package com.rennerel.metrodealandroid.view.subcategory

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import app.analytics.AnalyticsLogger
import app.analytics.ViewedEvent
import app.base.BaseActivity
import app.binding.TabPagerBinding
import app.model.Category
import app.subcategory.CategoryPagerAdapter
import app.subcategory.PageChangeListener
import app.subcategory.SelectTabTask
import app.subcategory.SubCategoryPresenter
import app.subcategory.SubCategoryPresenterImpl
import app.subcategory.SubCategoryView
import com.rennerel.metrodealandroid.base.BaseException
import search2.ClickHandler

/**
 * The tabs of one parent category: one SubCategoryPageFragment a sub category. Opened with
 * CATEGORY_ID (the parent), or with a ready CATEGORY (then only that one tab), COLOR (a colour
 * resource for the bar and tabs), TITLE, and optionally PRODUCT_CATEGORY (the tab to select).
 */
class SubCategoryActivity : BaseActivity(), SubCategoryView {

    lateinit var binding: TabPagerBinding
    @set:JvmName("assignPresenter")
    lateinit var presenter: SubCategoryPresenter
    lateinit var adapter: CategoryPagerAdapter
    /**
     * This is compared against categoryId in refresh and stays -1 when PRODUCT_CATEGORY is absent.
     */
    private var productCategory = -1

    companion object {
        /**
         * JvmStatic lets Java callers call SubCategoryActivity.start directly. This launcher sets
         * neither CATEGORY nor PRODUCT_CATEGORY, so the screen loads by id and preselects no tab.
         */
        @JvmStatic
        fun start(categoryId: Int, color: Int, activity: BaseActivity, title: String) {
            activity.startActivity(Intent(activity, SubCategoryActivity::class.java).apply {
                putExtra("CATEGORY_ID", categoryId)
                putExtra("COLOR", color)
                putExtra("TITLE", title)
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TabPagerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The presenter registers itself through setPresenter.
        SubCategoryPresenterImpl(this)

        // COLOR holds a colour resource id, which is resolved here to a colour value; without the
        // extra, the app's primary colour is used.
        val color = ContextCompat.getColor(this, intent.getIntExtra("COLOR", com.rennerel.metrodealandroid.R.color.colorPrimary))
        setStatusBarColor2(color)
        binding.tabLayout.setBackgroundColor(color)
        productCategory = intent.getIntExtra("PRODUCT_CATEGORY", -1)

        adapter = CategoryPagerAdapter(supportFragmentManager, intent.getStringExtra("TITLE") ?: "")
        binding.viewPager.adapter = adapter
        // setupWithViewPager builds the tabs from the adapter's page titles and keeps the selected
        // tab and the current page in sync.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.viewPager.addOnPageChangeListener(PageChangeListener(this))
        binding.imageView.setOnClickListener(ClickHandler(5, this))

        val category: Category? = intent.getParcelableExtra("CATEGORY")
        if (category != null) presenter.setCategory(category)
        else presenter.loadCategories(intent.getIntExtra("CATEGORY_ID", -1))
    }

    override fun onResume() {
        super.onResume()
        presenter.start()
    }

    override fun setPresenter(presenter: SubCategoryPresenter) {
        this.presenter = presenter
    }

    override fun getContext(): Context = this

    override fun isActive(): Boolean = isActivityAlive(this)

    override fun showError(error: BaseException) {
        showErrorSnackbar(error.getDisplayMessage(this))
    }

    /** Shows the presenter's categories as tabs and selects PRODUCT_CATEGORY's tab when given. */
    override fun refresh() {
        adapter.categories = presenter.categories
        adapter.notifyDataSetChanged()
        // indexOfFirst gives -1 when no category matches, for example when PRODUCT_CATEGORY was
        // absent, so no tab is forced.
        val position = presenter.categories.indexOfFirst { it.categoryId == productCategory }
        // The selection is posted so that it runs after the tab layout has processed the adapter
        // change made just above.
        if (position >= 0) binding.tabLayout.post(SelectTabTask(this, position))
    }

    override fun trackEvent(event: ViewedEvent) {
        AnalyticsLogger.logViewedEvent(event)
    }
}
