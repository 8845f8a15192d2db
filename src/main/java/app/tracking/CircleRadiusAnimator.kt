/*
 * Animates one circle on a Google map from a ValueAnimator: each frame's integer value sets the
 * radius and fades the green fill. The first frame with an empty slot creates the circle and
 * stores it in the shared array at index.
 */
package app.tracking

import android.animation.ValueAnimator
import android.graphics.Color
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions

class CircleRadiusAnimator(private val circles: Array<Circle?>, private val index:Int, private val owner: TrackingFragment,
                           private val position: LatLng, private val mMap: GoogleMap):ValueAnimator.AnimatorUpdateListener {
    private val maxAlpha = 250
    private val alphaStep = 1



    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        val value = valueAnimator.animatedValue as Int
        val circle = circles[index]

        if(circle == null){

            val options = CircleOptions()
            options.center(position)
            options.radius(value.toDouble())
            // Alpha falls as the radius grows: value 100 gives (250 - 100) * 1 = 150, and value
            // 250 gives a fully transparent fill.
            options.fillColor(Color.argb((maxAlpha - value) * alphaStep,8,170,4))
            options.strokeWidth(0.toFloat())
            circles[index] = mMap.addCircle(options)
            return
        }
        circle.center = position
        circle.radius = value.toDouble()
        circle.fillColor = Color.argb((maxAlpha - value) *alphaStep, 8,170,4)
        // The circle stays on the map and in the array; later frames update it in place.
    }

}
