/*
 * Works out swipe direction from successive ACTION_MOVE y positions. It calls onSwipeDown or
 * onSwipeUp on the instructions activity when twenty moves in a row go the same way. It always
 * returns false, so the view still receives and handles the touch.
 */
package clicks

import android.util.Log
import android.view.MotionEvent
import android.view.View
import com.rennerel.metrodealandroid.view.sellwithus.SellWithUsInstructionsActivity

class InstructionsTouchListener(val activity: SellWithUsInstructionsActivity): View.OnTouchListener{
    /**
     * Updated only on moves, never reset on ACTION_DOWN, so the first move of a gesture compares
     * against the last y of the previous gesture.
     */
    var lastTouchY = 0f
    var downSwipeCount = 0
    var upSwipeCount = 0

    override fun onTouch(v: View?, e: MotionEvent?): Boolean {
        e?.let {
            when (e.action) {
                MotionEvent.ACTION_MOVE -> {
                    // A finger moving up the screen, with y shrinking, counts as DOWN here.
                    // Example: lastTouchY 500 and e.y 480 give 20 > 0.
                    if (lastTouchY - e.y > 0) { // Direction DOWN
                        Log.d("Sellwithus", "down")
                        downSwipeCount++
                        upSwipeCount = 0
                        // Checks for equality rather than >=, so a run longer than 20 moves does
                        // not repeat the callback.
                        if (downSwipeCount == 20) {
                            activity.onSwipeDown()
                        }
                    } else if (lastTouchY - e.y < 0) { // Direction UP
                        Log.d("Sellwithus", "up")
                        upSwipeCount++
                        downSwipeCount = 0
                        if (upSwipeCount == 20) {
                            activity.onSwipeUp()
                        }
                    }
                    lastTouchY = e.y
                }
            }
        }
        return false
    }
}
