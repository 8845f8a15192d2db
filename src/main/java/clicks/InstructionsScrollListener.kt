/*
 * Calls onSwipeUp on the instructions activity on every scroll event where the scroll view is at
 * or past its end.
 */
package clicks

import android.view.ViewTreeObserver
import com.rennerel.metrodealandroid.view.sellwithus.SellWithUsInstructionsActivity

class InstructionsScrollListener(val activity: SellWithUsInstructionsActivity): ViewTreeObserver.OnScrollChangedListener{
    override fun onScrollChanged() {
        with(activity)
        {
            // Example: child bottom 1800, height 1000 and scrollY 800 give 1800 <= 1800, so it
            // fires.
            if (binding.scrollView.getChildAt(0).bottom <= (binding.scrollView.height + binding.scrollView.scrollY))
                onSwipeUp()
        }
    }

}
