/*
 * Forwards a row click to the presenter: action 0 opens that gift's detail, and any other action
 * copies its code.
 */
package app.dalnerix.mygifts

import android.view.View

class ActionClickListener(
    private val adapter: MyGiftsAdapter,
    private val position: Int,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> adapter.presenter.openGiftDetail(position)
            else -> adapter.presenter.copyGiftCode(position)
        }
    }
}
