package app.core

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Handler

/**
 * Finds the device's hinge sensors and hands each hinge-angle reading to [onAngle] on [handler].
 * [sensors] lists the hinge-angle sensors and those named for the hinge; [hingeSensor] is the
 * platform's default hinge-angle sensor.
 */
class FoldSensorListener(context: Context, private val handler: Handler, private val onAngle: (Float) -> Unit) :
    SensorEventListener {
    private val sensorManager = context.getSystemService(SensorManager::class.java)

    val sensors: List<Sensor> = sensorManager?.getSensorList(Sensor.TYPE_ALL).orEmpty()
        .filter { it.type == Sensor.TYPE_HINGE_ANGLE || it.name.contains("hinge", ignoreCase = true) }

    val hingeSensor: Sensor? = sensorManager?.getDefaultSensor(Sensor.TYPE_HINGE_ANGLE)

    override fun onSensorChanged(event: SensorEvent) {
        val angle = event.values.firstOrNull() ?: return
        handler.post { onAngle(angle) }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}
}
