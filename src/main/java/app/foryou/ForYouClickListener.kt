/*
 * Handles taps from the For You screen: type 0 opens the main activity with a plain intent, and
 * any other type opens it at the notifications destination.
 */
package app.foryou

import android.content.Intent
import android.view.View
import com.rennerel.metrodealandroid.ui.main.NewMainActivity

class ForYouClickListener(
        private val fragment: ForYouFragment,
        private val type: Int
) : View.OnClickListener {

  override fun onClick(v: View?) {
    when (type) {
      0 -> {
        val context = fragment.getViewContext()
        context.startActivity(Intent(context, NewMainActivity::class.java))
      }
      else -> NewMainActivity.start(fragment.requireContext(),
                                             NewMainActivity.Destination.NOTIFICATIONS
      )
    }
  }

}
