package app.locations

import android.view.View

/** Takes clicks on a view so they do not reach what lies below it; the id only tells uses apart. */
class NoOpClickListener(private val id: Int) : View.OnClickListener {
    /**
     * Left empty on purpose, because taking the click is all this listener does.
     */
    override fun onClick(v: View?) {}
}
