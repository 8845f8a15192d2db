/*
 * Displays one static HTML page whose title and page key come from the fragment arguments, as the
 * view side of a presenter pair. onActivityCreated builds the presenter and asks it to load the
 * page, and the presenter calls back hideEmpty, showPageContent and showContent.
 */
package app.aboutus

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseFragment
import app.binding.WebPageBinding2 as WebPageBinding
import app.util.HtmlBuilder
import com.rennerel.metrodealandroid.R
import com.rennerel.metrodealandroid.base.BaseException

/**
 * Shows a static HTML page (about us, privacy policy or terms of service)
 */

class AboutUsFragment : BaseFragment(), AboutUsView {

    private lateinit var presenter: AboutUsPresenter
    /**
     * Non-null only between onCreateView and onDestroyView, so the callbacks that dereference it
     * rely on the presenter checking isActive first.
     */
    private var binding: WebPageBinding? = null

    override fun isActive() = isFragmentAlive(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_about_us, container, false)
        binding = WebPageBinding.bind(root)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun getViewContext(): Context = mActivity


    override fun showError(error: BaseException) {
        showErrorSnackbar(error.getDisplayMessage(mActivity))
    }

    override fun setPresenter(presenter: AboutUsPresenter) {
        this.presenter = presenter
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding!!.scrollView.isFocusable = false
        binding!!.titleText.requestFocus()
        arguments?.let {
            // Constructing the presenter registers it through setPresenter, which assigns the
            // lateinit field before loadPage runs below.
            AboutUsPresenterImpl(this)
            binding!!.titleText.text = it.getString("TITLE")
            val pageName = it.getString("PAGE_NAME") ?: ""
            // A missing PAGE_NAME becomes an empty string, which the presenter treats like any
            // value matching none of its three page titles and loads about_us.
            presenter.loadPage(pageName)
        }
    }

    override fun showPageContent(content: String) {
        with(binding!!.webView) {
            // Blank content leaves the WebView unchanged; the base URL lets relative paths in the
            // built page resolve against the app's assets folder.
            if (content.isNotBlank()) {
                val html = HtmlBuilder.buildHtmlPage(content, HtmlBuilder.buildStylesheetHead("rennerel_about.css"))
                loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null)
            }
        }
    }

    override fun hideEmpty() {
        with(binding!!) {
            // The progress bar stays visible until showContent hides it, which the presenter calls
            // on both success and error.
            progressBar.visibility = View.VISIBLE
        }
    }

    override fun showContent() {
        with(binding!!) {
            progressBar.visibility = View.GONE
        }
    }

    companion object {
        const val initialValue: Int = 0
    }

}
