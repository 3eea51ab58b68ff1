package com.melsarex.glassfold.overlay

import android.content.ContextWrapper
import android.hardware.SensorManager
import android.os.Handler
import app.core.FlickCallback
import app.core.FoldPhase
import app.core.HingeAngleSensor
import app.core.HingeGyroDetector
import app.core.AppLog
import app.core.HingeAngleListener

/**
 * Follows the hinge for the service: registers the hinge-angle sensors the monitor chose, or, on a
 * phone without one, the gyroscope's flick detector, and reports each fold and unfold once. A
 * fold starts when the angle leaves the open end (150° and up) and an unfold when it leaves the
 * closed end (30° and below); the next one needs the hinge to reach an end again.
 */
class HingeTracker(
    service: ContextWrapper,
    private val handler: Handler,
    private val onFold: (FoldPhase) -> Unit,
) : HingeAngleListener, FlickCallback {
    val monitor = HingeAngleSensor(service, handler, this)
    val gyro = HingeGyroDetector(service, handler).also { it.callback = this }
    /** True at the open end, false at the closed end, null while between or not yet known. */
    private var atOpen: Boolean? = null

    fun start() {
        val manager = monitor.sensorManager
        for (sensor in monitor.sensors) {
            monitor.registered[sensor] =
                manager?.registerListener(monitor, sensor, SensorManager.SENSOR_DELAY_GAME, handler) == true
        }
        monitor.active = true
        if (monitor.registered.values.none { it }) {
            AppLog.INSTANCE.log("no hinge sensor, using the gyroscope")
            gyro.setEnabled(true)
        }
    }

    fun stop() {
        monitor.sensorManager?.unregisterListener(monitor)
        monitor.registered.clear()
        monitor.active = false
        gyro.setEnabled(false)
    }

    override fun onValue(value: Float) {
        val from = atOpen
        when {
            value >= OPEN -> atOpen = true
            value <= CLOSED -> atOpen = false
            from != null -> {
                atOpen = null
                onFold(if (from) FoldPhase.FOLDING else FoldPhase.UNFOLDING)
            }
        }
    }

    override fun onFlick(degrees: Float) {
        onFold(FoldPhase.FOLDING)
    }

    private companion object {
        const val OPEN = 150f
        const val CLOSED = 30f
    }
}
