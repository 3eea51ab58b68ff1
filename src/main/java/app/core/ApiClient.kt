/*
 * Talks to the app's backend through HttpClient. It keeps device registration, attestation timing,
 * remote config and the effects catalog cache in step with the server's answers. Six of the public
 * server calls first go through registerDevice, which holds a mutex and stores a device token in
 * prefs, so later calls skip the POST. Answers to purchase, reward and redeem calls go to
 * EntitlementManager, and a grant can trigger loadEffectsCatalog. Remote config is restored from
 * prefs at construction and replaced by applyConfig whenever /config or /install returns one.
 * Failures are swallowed and come back as false, null or a FAILED load state.
 */
package app.core

import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Build
import android.os.Handler
import android.telephony.TelephonyManager
import com.melsarex.glassfold.GlassfoldApp
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject
import java.security.MessageDigest
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import kotlin.coroutines.resume

class ApiClient(
    val app: GlassfoldApp,
    val storage: AppStorage,
    val http: HttpClient,
    val entitlements: EntitlementManager,
    val effectsCache: EffectCache,
) {
    /**
     * When the prefs hold no config, or the stored text is not valid JSON, run yields null, which
     * is passed to the parser, and PaletteRegistry is left untouched.
     */
    private val _remoteConfig = MutableStateFlow(RemoteConfigParser.parse(run {
        val raw = storage.prefs.getString("remote_config", null) ?: return@run null
        val json = runCatching { JSONObject(raw) }.getOrNull() ?: return@run null
        // Реестр палитр загружается из сохранённого каталога эффектов.
        PaletteRegistry.loadFromJson(json.optJSONArray("effects_catalog"))
        json
    }))
    @JvmField val remoteConfig: StateFlow<RemoteConfig> = _remoteConfig

    /**
     * The first read creates and stores a random UUID, and every later read returns the stored
     * value. Reset the key and the next read creates a new id.
     */
    val installId: String
        get() = storage.prefs.getString(KEY_INSTALL_ID, null) ?: run {
            val id = UUID.randomUUID().toString()
            storage.prefs.edit().putString(KEY_INSTALL_ID, id).apply(); id
        }

    /** Загружает подписанный каталог эффектов с сервера. Токен целостности запрашивается,
     *  если последняя успешная проверка старше суток; иначе он запрашивается только при повторе. */
    suspend fun loadEffectsCatalog() {
        try {
            // True when there was never a success (0 gives an age of the full current time), when
            // the last success is a day old or more, or when the stored time lies in the future.
            // Example: a success two hours ago gives an age of 7,200,000 ms, which is inside the
            // range, so the result is false.
            val requestAttestation = run {
                val at = storage.prefs.getLong(KEY_INTEGRITY_OK_AT, 0L)
                val age = System.currentTimeMillis() - at
                age !in 0 until MS_DAY
            }
            val catalog = try {
                syncEffects(requestAttestation)
            } catch (e: Throwable) {
                // A failed unattested request is retried once with attestation. An already
                // attested failure is rethrown to the outer catch, so there is at most one retry.
                if (requestAttestation) throw e else syncEffects(true)
            }
            // getString throws if either field is missing, and the outer catch then drops the
            // whole update.
            effectsCache.loadConfig(
                catalog.getString("effects_json"),
                catalog.getString("sig"),
                true,
            )
        } catch (_: Throwable) {
            // Ошибки загрузки игнорируются.
        }
    }

    private suspend fun syncEffects(requestAttestation: Boolean): JSONObject {
        // The map can also be empty when attestation was asked for but the provider returned no
        // token; then no header is sent and no timestamp is written.
        val integrity = if (requestAttestation) requestIntegrityToken("fx") else emptyMap()
        val response = http.request("GET", "/effects", headers = integrity)
        // The success time is stored only when a token was actually sent and the request did not
        // throw. This gives the daily window used by loadEffectsCatalog.
        if (integrity.isNotEmpty())
            storage.prefs.edit().putLong(KEY_INTEGRITY_OK_AT, System.currentTimeMillis()).apply()
        return response
    }

    /** One registration at a time: a second caller finds the token the first one stored. */
    private val registering = Mutex()

    /**
     * Because withLock is inline, each return inside the lambda returns from registerDevice and
     * releases the lock. A waiting caller then sees the stored token at the first check.
     */
    suspend fun registerDevice(hasConsent: Boolean): Boolean = registering.withLock {
        // An existing token means success without any network call, whatever the consent state.
        if (storage.prefs.getString(KEY_DEVICE_TOKEN, null) != null) return true
        // Consent counts if the caller passes true or if a stored consent flag is set; without
        // either, nothing is sent.
        if (!hasConsent && !storage.prefs.getBoolean(KEY_CONSENT, false)) return false
        val dm = app.resources.displayMetrics
        // Used here only for its sensors and hingeSensor fields; the empty lambda ignores any
        // callbacks.
        val fold = FoldSensorListener(app, Handler(app.mainLooper)) { }
        val install = IntegrityTokenProvider.installInfo(app)
        val body = JSONObject()
            .put("install_id", installId)
            .put("app_version", "1.3.8")
            .put("version_code", 21)
            .put("brand", Build.BRAND)
            .put("model", Build.MODEL)
            .put("device", Build.DEVICE)
            .put("sdk_int", Build.VERSION.SDK_INT)
            .put("android_release", Build.VERSION.RELEASE)
            .put("locale", Locale.getDefault().toLanguageTag())
            .put("country", countryCode(app.getSystemService(TelephonyManager::class.java)))
            .put("timezone", TimeZone.getDefault().id)
            .put(
                "is_foldable",
                app.getSystemService(SensorManager::class.java)?.getDefaultSensor(Sensor.TYPE_HINGE_ANGLE) != null ||
                    app.packageManager.hasSystemFeature("android.hardware.sensor.hinge_angle")
            )
            // «none», если сенсоров петли не найдено.
            .put("hinge_type", if (fold.sensors.isEmpty()) "none" else "unknown")
            .put("hinge_sensor", (fold.hingeSensor ?: fold.sensors.firstOrNull())?.name?.trim() ?: "none")
            .put("screen", "${dm.widthPixels}x${dm.heightPixels}@${dm.densityDpi}")
            .put("referrer", suspendCancellableCoroutine<String?> { cont ->
                val client = ReferrerConnection(app)
                // The coroutine stays suspended until it is resumed through the callback. If start
                // itself throws, it resumes with null, and the elvis below turns that into an
                // empty string.
                try { client.start(ReferrerCallback(1, cont, client, false)) }
                catch (_: Throwable) { if (cont.isActive) cont.resume(null) }
            } ?: "")
            .put("installer", install.installer ?: "")
            .put("cert", install.cert.take(16))
        // The token is stored before the config is applied, so a failing applyConfig still leaves
        // the device registered but returns false. A response without device_token stores nothing.
        return try {
            val resp = http.request("POST", "/install", body)
            val token = resp.getString("device_token")
            storage.prefs.edit().putString(KEY_DEVICE_TOKEN, token).apply()
            resp.optJSONObject("config")?.let { applyConfig(it) }
            true
        } catch (_: Throwable) { false }
    }

    /**
     * Fallback order: SIM country, then network country, then the default locale. Blank values are
     * skipped, and the result is uppercased, so "de" becomes "DE".
     */
    private fun countryCode(telephony: TelephonyManager?): String {
        return (telephony?.simCountryIso?.takeIf { it.isNotBlank() }
            ?: telephony?.networkCountryIso?.takeIf { it.isNotBlank() }
            // Без SIM и оператора — страна из локали.
            ?: Locale.getDefault().country).uppercase(Locale.ROOT)
    }

    /**
     * Gives 64 lowercase hex characters. "%02x" formats each signed byte as its unsigned value, so
     * the byte -1 becomes "ff".
     */
    private fun sha(s: String): String {
        val d = MessageDigest.getInstance("SHA-256").digest(s.toByteArray())
        return d.joinToString("") { "%02x".format(it) }
    }

    private suspend fun requestIntegrityToken(purpose: String): Map<String, String> {
        // The time is cut to whole minutes, so the same installId and purpose give the same nonce
        // within one minute and a different one in the next.
        val nonce = sha(installId + purpose + System.currentTimeMillis() / 60_000L)
        return IntegrityTokenProvider.request(app, nonce)
            ?.let { mapOf("X-Integrity" to it) }
            .orEmpty()
    }

    suspend fun verifyPurchase(body: JSONObject): Boolean {
        if (!registerDevice(true)) return false
        return try {
            // The nonce is tied to this purchase through the hash of its purchase token.
            val purchaseNonce = sha(body.optString("purchase_token"))
            val integrityToken = IntegrityTokenProvider.request(app, purchaseNonce)
            if (integrityToken != null) body.put("integrity_token", integrityToken)
            val resp = http.request("POST", "/purchases", body)
            // The attestation time is updated only after the token was attached and the POST
            // succeeded.
            if (integrityToken != null)
                storage.prefs.edit().putLong(KEY_INTEGRITY_OK_AT, System.currentTimeMillis()).apply()
            val granted = entitlements.applyResponse(resp)
            if (granted) loadEffectsCatalog()
            granted
        } catch (_: Throwable) { false }
    }

    /** Получение награды; effect — необязательный идентификатор эффекта. */
    suspend fun claimRewarded(effect: String?): Boolean {
        if (!registerDevice(true)) return false
        return try {
            val body = JSONObject()
            if (effect != null) body.put("effect", effect)
            // The integrity header map may be empty; the request still goes out.
            val resp = http.request("POST", "/rewarded/claim", body, headers = requestIntegrityToken("rw"))
            val granted = entitlements.applyResponse(resp)
            // Unlike purchase and redeem, a grant reloads the catalog only when it leaves a
            // current or valid entitlement.
            if (granted && (entitlements.isEntitled || entitlements.validEntitlement != null)) loadEffectsCatalog()
            granted
        } catch (_: Throwable) { false }
    }

    /** Погашение промо-кода. Ответ применяется так же, как ответ /purchases;
     *  при ошибке возвращается false. */
    suspend fun redeemCode(code: String): Boolean {
        if (!registerDevice(true)) return false
        return try {
            val body = JSONObject().put("code", code.trim())
            val resp = http.request("POST", "/redeem", body)
            val granted = entitlements.applyResponse(resp)
            if (granted) loadEffectsCatalog()
            granted
        } catch (_: Throwable) { false }
    }

    /** Отправляет push-токен на сервер. */
    suspend fun registerPushToken(token: String, notificationsEnabled: Boolean) {
        // With false, an unregistered device registers only if consent was stored earlier;
        // otherwise the push token is silently not sent.
        if (!registerDevice(false)) return
        try {
            http.request("POST", "/push-token", JSONObject()
                .put("token", token)
                .put("notifications_enabled", notificationsEnabled)
                .put("locale", Locale.getDefault().toLanguageTag()))
        } catch (_: Throwable) { }
    }

    suspend fun fetchConfig() {
        // READY is set only after applyConfig finishes. Any exception from the request or from
        // applying it ends in FAILED.
        ConfigLoader.loadState.value = LoadState.LOADING
        try {
            applyConfig(http.request("GET", "/config"))
            ConfigLoader.loadState.value = LoadState.READY
        } catch (_: Throwable) { ConfigLoader.loadState.value = LoadState.FAILED }
    }

    /**
     * The raw JSON is saved first so the next construction can restore it. PaletteRegistry is
     * updated before the StateFlow, so collectors reacting to the new config find the palettes
     * already loaded.
     */
    private fun applyConfig(cfg: JSONObject) {
        storage.prefs.edit().putString("remote_config", cfg.toString()).apply()
        PaletteRegistry.loadFromJson(cfg.optJSONArray("effects_catalog"))
        _remoteConfig.value = RemoteConfigParser.parse(cfg)
    }

    /** Вход через Google. Возвращает пару (email, имя) либо null, если войти не удалось. */
    suspend fun signUpWithGoogle(idToken: String, marketingOptIn: Boolean): Pair<String, String?>? {
        if (!registerDevice(true)) return null
        return try {
            val body = JSONObject()
                .put("method", "google")
                .put("google_id_token", idToken)
                .put("marketing_opt_in", marketingOptIn)
            val resp = http.request("POST", "/signup", body)
            val user = resp.getJSONObject("user")
            val email = user.getString("email")
            // optString gives an empty string for a missing key and the text "null" for a JSON
            // null; both are treated as no name.
            val name = user.optString("name").takeIf { it.isNotBlank() && it != "null" }
            storage.prefs.edit().putString(KEY_ACCOUNT_EMAIL, email).apply()
            // A null name makes putString drop the stored name instead of keeping an old one.
            storage.prefs.edit().putString(KEY_ACCOUNT_NAME, name).apply()
            email to name
        } catch (_: Throwable) { null }
    }

    /** Запрос на удаление аккаунта по email. */
    suspend fun deleteAccount(email: String): Boolean {
        // Unlike the other account calls, this does not require registration.
        return try {
            http.request("POST", "/account/delete", JSONObject().put("email", email))
            true
        } catch (_: Throwable) { false }
    }

    suspend fun refreshEntitlement() {
        if (!registerDevice(false)) return
        // Fetch errors are ignored; the catalog decision below still runs on whatever entitlement
        // state is already held.
        try {
            val resp = http.request("GET", "/entitlement")
            entitlements.applyResponse(resp)
        } catch (_: Throwable) { }
        // Бесплатный эффект действует только до freeUntil.
        val cfg = remoteConfig.value
        // The free effect counts only while the current time is before freeUntil. A freeUntil of 0
        // never qualifies.
        val effectiveFreeEffect =
            cfg.freeEffectId?.takeIf { System.currentTimeMillis() < cfg.freeUntil }
        if (entitlements.isEntitled || entitlements.validEntitlement != null) {
            // Раз в сутки, а также если каталог пуст или в кэше бесплатный эффект.
            val now = System.currentTimeMillis()
            // A cached free effect means the catalog was built for free access, so it is reloaded
            // once access exists.
            if (now - effectsCache.lastSaved > MS_DAY ||
                effectsCache.effects.isEmpty() ||
                effectsCache.freeEffectId != null
            ) loadEffectsCatalog()
        } else if (effectiveFreeEffect != null) {
            // Перезагрузка, если в кэше другой бесплатный эффект или он не открыт.
            if (effectsCache.freeEffectId != effectiveFreeEffect || !effectsCache.isFreeEffectUnlocked(effectiveFreeEffect))
                loadEffectsCatalog()
        } else if (effectsCache.effects.isNotEmpty() && entitlements.entitlementState.value != null) {
            // Доступа и бесплатного эффекта нет, а состояние доступа известно — кэш каталога стирается.
            effectsCache.cacheFile.delete()
            effectsCache.freeEffectId = null
            effectsCache.freeUntil = 0L
            effectsCache.effects = emptyMap()
            effectsCache.version++
        }
    }

    /** Brings the config and the entitlement up to date in the background. */
    fun start() {
        // One coroutine runs both calls in order, so refreshEntitlement reads the config just
        // fetched when that fetch succeeds.
        app.scope.launch {
            fetchConfig()
            refreshEntitlement()
        }
    }

    companion object {
        const val KEY_INSTALL_ID = "install_id"
        const val KEY_DEVICE_TOKEN = "device_token"
        const val KEY_CONSENT = "consent_gathered"
        const val KEY_INTEGRITY_OK_AT = "integrity_ok_at"
        const val KEY_ACCOUNT_EMAIL = "account_email"
        const val KEY_ACCOUNT_NAME = "account_name"
        /**
         * 24 × 60 × 60 × 1000 milliseconds.
         */
        private const val MS_DAY = 86_400_000L
    }
}
