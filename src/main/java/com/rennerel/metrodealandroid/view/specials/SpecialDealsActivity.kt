/*
 * Shows a single-column list of deals for one special, using the special's id, title and banner
 * image passed in the launching intent. onCreate builds a SpecialDealsPresenterImpl, which hands
 * itself back through setPresenter, and then sets up the views. The presenter and the activity
 * then call each other through the SpecialDealsView methods, such as showDeals, showTitle and
 * showListId. A deep-link launch for special 50 goes to a different screen and never creates a
 * presenter, so teardown has to check whether one exists.
 */
package com.rennerel.metrodealandroid.view.specials

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import app.base.BaseActivity
import app.binding.SpecialDealsBinding
import app.model.SpecialDeal
import app.specials.SpecialDealsAdapter
import app.specials.SpecialDealsPresenter
import app.specials.SpecialDealsPresenterImpl
import app.specials.SpecialDealsView
import com.bumptech.glide.Glide
import com.rennerel.metrodealandroid.R
import com.rennerel.metrodealandroid.base.BaseException
import com.rennerel.metrodealandroid.view.deal.detail.DealDetailActivity
import com.rennerel.metrodealandroid.view.specials.sydatia.SydaTiaActivity
import app.analytics.EventTracker
import util.AnalyticsParams
import app.bottomsheet.SpaceItemDecoration
import androidx.paging.PagedList
import com.bumptech.glide.request.RequestOptions
import images.DrawableResolver
import app.analytics.AnalyticsProvider
import app.analytics.track

class SpecialDealsActivity : BaseActivity(), SpecialDealsView {
    private lateinit var binding: SpecialDealsBinding
    /**
     * Assigned only through setPresenter when the presenter is constructed. It is lateinit, so
     * reading it before then throws.
     */
    @set:JvmName("assignPresenter")
    lateinit var presenter: SpecialDealsPresenter
    private lateinit var adapter: SpecialDealsAdapter

    companion object {
        const val defaultSpecialId = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = SpecialDealsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Deep-link and in-app launches read different extras. Only in-app launches get a banner
        // URL.
        val isFromDeepLink =
            intent.getBooleanExtra("IS_FROM_DEEP_LINK", false)

        if (isFromDeepLink) {
            // A missing id gives -1. The Long is narrowed with toInt() just for the comparison
            // below.
            val id = intent.getLongExtra("SPECIAL_ID", -1)

            // Special 50 is shown by the top fifteen deals screen
            if (id.toInt() == 50) {
                mActivity.startActivity(Intent(mActivity, SydaTiaActivity::class.java))
                // Closing this activity makes the redirect replace it, so no presenter or views
                // are set up for this case.
                finish()
            } else {
                // The presenter registers itself with this view
                SpecialDealsPresenterImpl(this, id)

                val title =
                    intent.getStringExtra("TITLE")

                // A missing title is skipped rather than replaced by an empty string.
                title?.let(presenter::onTitleChanged)

                presenter.loadDeals()

                setupViews()
            }
        } else {
            val bannerUrl: String =
                intent.getStringExtra("BANNER_URL") ?: ""

            // The same -1 default as the deep-link branch applies when SPECIAL_ID is absent.
            val listId: Long =
                intent.getLongExtra("SPECIAL_ID", -1)

            val title: String =
                intent.getStringExtra("TITLE") ?: ""

            // The next lines read presenter, which only works if this constructor has already
            // called setPresenter.
            SpecialDealsPresenterImpl(this, listId)

            presenter.onTitleChanged(title)

            // Passes the banner URL straight to the view. An empty URL, including the default when
            // the extra is missing, loads nothing.
            showListName(bannerUrl)

            setupViews()
        }
    }

    override fun setPresenter(presenter: SpecialDealsPresenter) {
        this.presenter = presenter
    }

    override fun isActive(): Boolean = isActivityAlive(this)

    override fun getContext(): Context = mActivity

    override val lifecycleOwner: LifecycleOwner get() = this

    override fun onDestroy() {
        // The presenter, if one was created, is stopped before the activity's own teardown runs.
        if (::presenter.isInitialized) presenter.stop()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so returning to the screen restarts the presenter and logs the
        // screen view again.
        presenter.start()
        val screenName = getString(R.string.screen_name_banner_list)
        val screenClass = SpecialDealsActivity::class.java.simpleName
        AnalyticsProvider.get().track(
            AnalyticsParams.build(
                "screen_name", "key", screenName, "value", "screen_name", screenName,
                "screen_class", "key", screenClass, "value", "screen_class", screenClass
            ),
            "screen_view"
        )
        // The same screen name is also reported through a second tracker.
        EventTracker.trackScreenView(this, getString(R.string.screen_name_banner_list))
    }

    fun setupViews() {
        binding.swipeRefresh.setOnRefreshListener {
            presenter.refresh()
        }

        // The adapter gets the presenter, so this must run after the presenter is assigned.
        adapter = SpecialDealsAdapter(presenter)

        binding.recyclerView.layoutManager =
            GridLayoutManager(getContext(), 1)

        val spacing = resources.getDimension(
            R.dimen.deals_padding
        ).toInt()

        binding.recyclerView.addItemDecoration(SpaceItemDecoration(spacing))
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = adapter

        binding.logoImage.setOnClickListener {
            finish()
        }
    }

    override fun showDeals(list: PagedList<SpecialDeal>) {
        adapter.submitList(list)
    }

    override fun showContent() {
        // Stops the pull-to-refresh spinner that was started by a swipe.
        binding.swipeRefresh.isRefreshing = false
    }

    override fun showError(e: BaseException) {
        val context = getContext()

        val message = e.getDisplayMessage(context)

        showErrorSnackbar(message)
    }

    override fun showListName(url: String) {
        if (url.length > 0) {
            // Glide is bound to the application context, so the request is not tied to this
            // activity's lifecycle.
            Glide.with(applicationContext)
                .load(url)
                .apply((DrawableResolver.resolve(R.drawable.ic_placeholder__carousel) as RequestOptions).clone())
                .into(binding.bannerImage)
        }
    }

    override fun showTitle(title: String) {
        binding.titleText.text = title
    }

    override fun showListId(listId: Long) {
        // listId is sent as DEAL_ID, which opens the detail screen for that single deal.
        val context = getContext()
        val intent = Intent(context, DealDetailActivity::class.java)
        intent.putExtra("DEAL_ID", listId)
        context.startActivity(intent)
    }
}
