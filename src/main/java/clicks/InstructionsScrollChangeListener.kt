/*
 * Counts scroll steps in a row in one direction and tells the instructions activity when a run
 * reaches twenty. A run of increasing scrollY calls onSwipeDown, and a run of decreasing scrollY
 * calls onSwipeUp.
 */
package clicks

import android.view.View
import com.rennerel.metrodealandroid.view.sellwithus.SellWithUsInstructionsActivity

class InstructionsScrollChangeListener(val activity: SellWithUsInstructionsActivity): View.OnScrollChangeListener {
    var downScrollCount = 0
    var upScrollCount = 0

    override fun onScrollChange(v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        when {
            // A step in either direction resets the opposite counter. The callback fires once per
            // run, at exactly the 20th step, and a step with no vertical change touches neither
            // counter.
            scrollY - oldScrollY > 0 -> {
                downScrollCount++
                upScrollCount = 0
                if(downScrollCount == 20){
                    activity.onSwipeDown()
                }
            }
            scrollY - oldScrollY < 0 -> {
                upScrollCount++
                downScrollCount = 0
                if(upScrollCount == 20)
                {
                    activity.onSwipeUp()
                }
            }
        }
    }
}
