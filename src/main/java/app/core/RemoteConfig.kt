package app.core

import org.json.JSONObject

/**
 * The backend's remote config: the lowest app version code still supported, and the effect that is
 * free for everyone until [freeUntil] (epoch ms).
 */
class RemoteConfig(
    @JvmField val minVersion: Int = 0,
    @JvmField val freeEffectId: String? = null,
    @JvmField val freeUntil: Long = 0L,
)

/** Reads "min_version", "free_effect" and "free_until" (epoch s); null or missing fields give defaults. */
object RemoteConfigParser {
    @JvmStatic
    fun parse(json: JSONObject?): RemoteConfig {
        if (json == null) return RemoteConfig()
        return RemoteConfig(
            minVersion = json.optInt("min_version", 0),
            freeEffectId = json.optString("free_effect").takeIf { it.isNotBlank() && it != "null" },
            freeUntil = json.optLong("free_until", 0L) * 1000L,
        )
    }
}
