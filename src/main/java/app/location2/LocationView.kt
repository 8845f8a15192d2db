/*
 * Callbacks the presenter uses to update the location list screen.
 */
package app.location2

import app.base.BaseView

interface LocationView : BaseView<LocationPresenter> {
    fun notifyDataChanged()

    fun showTitle(name: String)

    fun showCallOptions(branchName: String, list: List<String>)
}
