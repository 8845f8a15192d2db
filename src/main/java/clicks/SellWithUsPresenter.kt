/*
 * Presenter contract for the sell-with-us screen: a BaseView over SellWithUsView that adds
 * clear().
 */
package clicks

import app.base.BaseView

interface SellWithUsPresenter: BaseView<SellWithUsView> {
    fun clear()
}
