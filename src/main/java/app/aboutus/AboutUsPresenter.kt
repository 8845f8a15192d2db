package app.aboutus

import app.base.Controllable

/**
 * Interface to communication between AboutUs View and Presenter
 */
interface AboutUsPresenter : Controllable {

    /**
     * Load Html Content
     */
    fun loadPage(pageName: String)
}
