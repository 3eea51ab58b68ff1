/*
 * Keeps one process-wide OverlaySettings value in a state flow that mirrors the "overlay"
 * preferences. Every read or update first goes through load. The first time load sees a
 * preferences instance, it fills the flow from the stored keys, using DEFAULT for any key that is
 * missing. update applies an edit to the current value, writes all eight keys and then publishes
 * the result.
 */
package app.core

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The overlay settings record as a state flow, kept in the "overlay" preferences so the service,
 * the Quick Settings tile and the screens share it.
 */
object OverlaySettingsStore {
    @Volatile private var prefs: SharedPreferences? = null
    private val state = MutableStateFlow(OverlaySettings.DEFAULT)

    @JvmStatic
    fun flow(context: Context): StateFlow<OverlaySettings> {
        load(context)
        return state
    }

    @JvmStatic
    fun get(context: Context): OverlaySettings = flow(context).value

    /** Applies an edit (such as the tile's toggle) and stores the result. */
    @JvmStatic
    fun update(context: Context, edit: (OverlaySettings) -> OverlaySettings): OverlaySettings {
        // Loaded before taking the lock. load and this block share the object's monitor, so edits
        // run one at a time.
        val p = load(context)
        synchronized(this) {
            val next = edit(state.value)
            // Every field is written, so these keys must match the ones load reads. apply saves to
            // disk later.
            p.edit()
                .putBoolean("enabled", next.enabled).putString("effect", next.effectId)
                .putFloat("intensity", next.intensity).putFloat("blur", next.blur)
                .putBoolean("on_fold", next.onFold).putBoolean("on_unfold", next.onUnfold)
                .putBoolean("haptics", next.haptics).putInt("tint", next.tint)
                .apply()
            state.value = next
            return next
        }
    }

    @Synchronized
    private fun load(context: Context): SharedPreferences {
        val p = context.applicationContext.getSharedPreferences("overlay", Context.MODE_PRIVATE)
        // The same instance as last time means the flow already holds the stored values.
        if (p === prefs) return p
        prefs = p
        val d = OverlaySettings.DEFAULT
        state.value = OverlaySettings(
            p.getBoolean("enabled", d.enabled), p.getString("effect", d.effectId) ?: d.effectId,
            p.getFloat("intensity", d.intensity), p.getFloat("blur", d.blur),
            p.getBoolean("on_fold", d.onFold), p.getBoolean("on_unfold", d.onUnfold),
            p.getBoolean("haptics", d.haptics), p.getInt("tint", d.tint),
        )
        return p
    }
}
