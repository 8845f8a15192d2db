package app.aboutus

import about.GetPageContentRepo as PageContent
import about.load
import logging.Logger2
import com.rennerel.metrodealandroid.R

/**
 * Presenter for "About Us" page which is implemented with MVP design pattern and uses coroutine
 * for handling background task.
 */
class AboutUsPresenterImpl(private val view: AboutUsView) : AboutUsPresenter {

    init {
        view.setPresenter(this)
    }

    /**
     * The title is compared with localized string resources, so the match follows the device
     * language; any other title falls back to "about_us".
     */
    override fun loadPage(title: String) {
        var psgName = title
        when (title) {
            view.getViewContext().resources.getString(R.string.privacy_policy) -> {
                psgName = "privacy_policy"
            }
            view.getViewContext().resources.getString(R.string.terms_of_service) -> {
                psgName = "terms"
            }
            view.getViewContext().resources.getString(R.string.about_us) -> {
                psgName = "about_us"
            }
            else -> {
                psgName = "about_us"
            }
        }
        val pageContent = PageContent(psgName)
        view.hideEmpty()
        // Loads the page in the background and reports the result back to the view
        pageContent.load { error ->
            if (view.isActive()) {
                if (error == null) {
                    pageContent.pageData?.let { view.showPageContent(it.details) }
                    view.showContent()
                } else {
                    Logger2.getInstance().report(error)
                    // The progress bar is hidden on failure too, leaving the page empty rather
                    // than loading forever.
                    view.showContent()
                }
            }
        }

    }
}
