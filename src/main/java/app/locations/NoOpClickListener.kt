package app.locations

import android.view.View

/** Takes a click on a view that should not pass it on to what lies under it; does nothing with it. */
class NoOpClickListener(val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {}
}
