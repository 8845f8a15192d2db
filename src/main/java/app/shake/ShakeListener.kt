/*
 * Watches accelerometer-style sensor events and calls verifyAndStart on the registered callback
 * when total acceleration passes a threshold. Both sensor callbacks return early when
 * CrashGuard.isBlocked reports this listener. They pass any Throwable to CrashGuard.record instead
 * of letting it escape.
 */
package app.shake

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import app.messaging.CampaignTask
import safety.CrashGuard
import kotlin.math.sqrt

class ShakeListener : SensorEventListener {
    @JvmField
    var listener: ShakeCallback? = null

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
        if (CrashGuard.isBlocked(this)) {
            return
        }
    try {
    } catch (e: Throwable) {
        CrashGuard.record(this, e)
    }
    }

    override fun onSensorChanged(sensorEvent: SensorEvent) {
        if (CrashGuard.isBlocked(this)) {
            return
        }
    try {
        // Without a callback, events are ignored.
        val shakeCallback = this.listener ?: return
        val gravity = SensorManager.GRAVITY_EARTH
        // Dividing by standard gravity expresses each axis in g. A device at rest reads about 1 g
        // (0, 0, 9.81), well under 2.3.
        val x = sensorEvent.values[0] / gravity
        val y = sensorEvent.values[1] / gravity
        val z = sensorEvent.values[2] / gravity

        // Total acceleration in units of g; above 2.3 counts as a shake.
        if (sqrt((x.toDouble() * x.toDouble()) + (y.toDouble() * y.toDouble()) + (z.toDouble() * z.toDouble())) > 2.3) {
            (shakeCallback as CampaignTask).verifyAndStart()
        }
    } catch (e: Throwable) {
        CrashGuard.record(this, e)
    }
    }

    interface ShakeCallback
}
