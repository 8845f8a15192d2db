package app.aboutus

import app.base.BaseView

/**
 * Interface to to communicate with "About us" page
 */
interface AboutUsView : BaseView<AboutUsPresenter> {

    /**
     * Called only after a load without error and with page data present.
     */
    fun showPageContent(content: String)
}
