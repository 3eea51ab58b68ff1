package app.core

import android.content.Context
import android.hardware.Sensor
import android.os.Build
import android.os.PowerManager
import androidx.compose.runtime.MutableState
import com.melsarex.glassfold.GlassfoldApp
import com.melsarex.glassfold.overlay.GlassfoldService
import kotlinx.coroutines.delay

/**
 * Takes the context for the power service, the state that receives each finished report, and the
 * ServiceStatus queried for the on/off and pro flags.
 */
class DebugReportCollector(
    private val context: Context,
    private val state:   MutableState<String>,
    private val service: ServiceStatus,
) {
    // Rebuilds the report every 500 ms and publishes it to the state.
    suspend fun buildReport(): Nothing {
        // The loop never returns, so the caller must cancel the coroutine to stop it, which delay
        // notices.
        while (true) {
            val report = buildString {
                // The setting is read again on each pass; when it is absent, take yields null and
                // the line prints "install null".
                val installId = GlassfoldApp.instance.settings.prefs.getString("install_id", null)
                append("${Build.MANUFACTURER} ${Build.MODEL} · Android ${Build.VERSION.RELEASE} (SDK ${Build.VERSION.SDK_INT})\n")
                append("app 1.3.8 · install ${installId?.take(8)}\n")
                append("service ${if (service.isEnabled()) "on" else "off"} · pro ${service.isPro()}\n\n")

                // If the service or its hinge is absent, monitor is null and the placeholder text
                // replaces the sensor rows.
                val monitor = GlassfoldService.instance?.hinge?.monitor
                append(if (monitor != null) {
                    buildString {
                        append("active=${monitor.activeSensor?.name} coarse=${monitor.isCoarse()} angle=${monitor.angle}\n")
                        // Each monitored sensor gets one row; a missing eventCounts entry prints
                        // 0, while missing registered or seen entries print null.
                        monitor.sensors.forEach { s ->
                            append(
                                "- ${s.name} type=${s.type}/${s.stringType} res=${s.resolution} " +
                                "range=${s.maximumRange} wake=${s.isWakeUpSensor} reg=${monitor.registered[s]} " +
                                "events=${monitor.eventCounts[s] ?: 0} seen=${monitor.seen[s]}\n"
                            )
                        }

                        // Both a thrown exception and a null manager fall back to an empty list,
                        // so the heading below then prints with no rows.
                        val deviceSensors: List<Sensor> = runCatching {
                            monitor.sensorManager?.getSensorList(Sensor.TYPE_ALL)
                        }.getOrNull() ?: emptyList()
                        append("fold-ish sensors on device:\n")
                        // Lowercased substring match on name plus type string; a type string
                        // containing "hinge_angle" hits two keywords but the sensor is still
                        // listed once.
                        deviceSensors
                            .filter { sensor ->
                                val text = "${sensor.name} ${sensor.stringType}".lowercase()
                                "fold" in text || "hinge" in text || "angle" in text ||
                                "posture" in text
                            }
                            .forEach { s ->
                                append(
                                    "  · ${s.name} type=${s.type} ${s.stringType} " +
                                    "res=${s.resolution} range=${s.maximumRange} wake=${s.isWakeUpSensor}\n"
                                )
                            }
                    }
                } else {
                    "Turn on the effect to read the hinge sensor."
                })
                append('\n')

                append(
                    "battery saver=" +
                        context.getSystemService(PowerManager::class.java)
                            ?.isPowerSaveMode
                )
                append("\n--- last events ---\n")
                // The events are joined while holding DebugLog.lock, so no other holder of that
                // lock changes the list mid-join.
                append(synchronized(DebugLog.lock) { DebugLog.events.joinToString("\n") })
            }
            // The report is assigned only once it is complete, so readers of state never see a
            // partial report.
            state.value = report
            delay(500L)
        }
    }
}
