/*
 * Draws one expanding, fading circle at a fixed LatLng, updating it on each animation frame. The
 * first update for slot i builds the circle from the animated value and colour and stores it in
 * the shared circles array. Later updates find it there and pass the new value and colour to the
 * stored circle. Several listeners can share one array this way, each using its own slot.
 */
package tracking

import android.animation.ValueAnimator
import android.graphics.Color
import android.os.RemoteException
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.rennerel.metrodealandroid.view.tracking.TrackingActivity
import z7.c_2
import z7.d_2

class CircleAnimationListener(
    private val circles: Array<c_2?>,
    private val i: Int, private val activity: TrackingActivity,
    private val latLng: LatLng, private val map: x7.c_2
) : ValueAnimator.AnimatorUpdateListener {

    private val max = 250
    private val k = 1

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        // Expects the animator to produce Int values; any other value type fails this cast.
        val j = valueAnimator.animatedValue as Int
        val circle = circles[i]
        if (circle == null) {
            // adding circle
            val circleOptions = d_2()
            circleOptions.n = latLng
            circleOptions.o = j.toDouble()
            // Alpha falls as j grows. With max 250 and k 1, j=0 gives alpha 250, j=100 gives 150,
            // and j=250 gives 0.
            circleOptions.r = Color.argb((max - j) * k, 8, 170, 4)
            circleOptions.p = 0f
            circles[i] = try {
                c_2(map.a.B0(circleOptions))
            } catch (e: RemoteException) {
                // Remote failures are rethrown as the unchecked RuntimeRemoteException.
                throw RuntimeRemoteException(e)
            }
        } else {
            // updating circle
            try {
                circle.a.F(latLng)
                circle.a.u0(j.toDouble())
                circle.a.h0(Color.argb((max - j) * k, 8, 170, 4))
                circle.a.l()
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }
    }
}
