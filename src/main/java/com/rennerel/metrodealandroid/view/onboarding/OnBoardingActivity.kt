/*
 * Shows four onboarding pages in a view pager and acts as the OnBoardingView for a presenter.
 * onCreate inflates the binding and creates OnBoardingPresenterImpl. It then fills an adapter with
 * one OnBoardingFragment per page, each told its image through an "image" argument, and only after
 * that hands the adapter to the pager. The presenter field is filled only through showData, and
 * currentPage changes only through onPageChanged, so both rely on outside callers. The other
 * overrides pass loading, error and message calls on to BaseActivity helpers.
 */
package com.rennerel.metrodealandroid.view.onboarding

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import app.base.BaseActivity
import app.binding.TabbedPagerBinding
import app.clicks.ClickDispatcher
import app.listeners.ViewClickListener
import app.onboarding.OnBoardingPageListener
import app.onboarding.OnBoardingPresenter
import app.onboarding.OnBoardingPresenterImpl
import app.onboarding.OnBoardingView
import com.rennerel.metrodealandroid.base.BaseException
import onboarding.OnBoardingFragment
import onboarding.OnBoardingPagerAdapter

/**
 * The onboarding pages. The header (skip) and, on the last page, the title open the main screen;
 * OnBoardingPageListener swaps them as the pages turn.
 */
class OnBoardingActivity : BaseActivity(), OnBoardingView {

    lateinit var binding: TabbedPagerBinding
    /**
     * The setter is compiled under the name assignPresenter, so Java code assigns through that
     * name. Reading the field before showData has run throws, because it is lateinit.
     */
    @set:JvmName("assignPresenter")
    lateinit var presenter: OnBoardingPresenter

    val pageCount = 4
    var currentPage = OnBoardingFragment.defaultIndex

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TabbedPagerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        OnBoardingPresenterImpl(this)

        val adapter = OnBoardingPagerAdapter(this, supportFragmentManager)
        // The range is inclusive, so pages 1 to 4 give four fragments, and each image name carries
        // its own page number.
        for (page in 1..pageCount) {
            adapter.fragments.add(OnBoardingFragment().apply {
                arguments = bundleOf("image" to "https://www.shop.example/images/onboarding/onboarding_$page.png")
            })
        }
        binding.viewPager.adapter = adapter
        binding.viewPager.addOnPageChangeListener(OnBoardingPageListener(this))
        binding.header.setOnClickListener(ClickDispatcher(26, this))
        binding.titleText.setOnClickListener(ViewClickListener(19, this))
    }

    fun onPageChanged(position: Int) {
        currentPage = position
    }

    override fun getContext(): Context = this

    override fun isActive(): Boolean = isActivityAlive(this)

    /**
     * True only when a network reports itself connected. With no active network the call gives
     * null, and null == true is false.
     */
    override fun isReady(): Boolean {
        val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isConnected == true
    }

    override fun showData(data: OnBoardingPresenter) {
        presenter = data
    }

    override fun showLoading() {
        showProgress()
    }

    override fun hideLoading() {
        hideProgress2()
    }

    override fun showError(error: BaseException) {
        showErrorSnackbar(error.getDisplayMessage(this))
    }

    override fun showEmpty() {
    }

    override fun hideEmpty() {
    }

    override fun showMessage(message: String) {
        showSnackbar(message, false, false)
    }

    override fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun showContent() {
        binding.viewPager.visibility = View.VISIBLE
    }

    override fun showRetry() {
    }

    override fun onRetry() {
    }
}
