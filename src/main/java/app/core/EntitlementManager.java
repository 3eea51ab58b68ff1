/*
 * Tracks a pro entitlement: a signed JSON record bound to this device's id, stored encrypted in
 * ent.bin and held in an observable value. The constructor loads and re-verifies the saved record,
 * while applyResponse verifies a response before saving and publishing it. parseEntitlement is the
 * one path both use to check the signature and device id. getValidEntitlement checks expiry
 * against a clock guarded by a stored high-water mark, and the remaining queries build on it.
 */
package app.core;

import android.content.SharedPreferences;

import com.melsarex.glassfold.GlassfoldApp;

import java.io.File;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONException;
import org.json.JSONObject;

public final class EntitlementManager {
    public final File entitlementFile;
    public final DeviceIdSource deviceIdSource;
    /**
     * Observable holder of the current Entitlement, or null when none verified; entitlementState
     * is the same object.
     */
    public final ValueFlow entitlementLive;
    public final ValueFlow entitlementState;
    public final SharedPreferences prefs;
    /**
     * When set, getValidEntitlement returns null whatever entitlement is held.
     */
    public volatile boolean invalidated;
    /**
     * Makes isEntitled return true when no valid unscoped entitlement exists.
     */
    public volatile boolean fallbackGranted;

    public EntitlementManager(GlassfoldApp glassfoldApp, DeviceIdSource deviceIdSource) {
        this.deviceIdSource = deviceIdSource;
        this.entitlementFile = new File(glassfoldApp.getFilesDir(), "ent.bin");
        this.prefs = glassfoldApp.getSharedPreferences("glassfold_ent", 0);
        Object stored;
        // Any throw here, from reading, decrypting, a missing newline making list.get(1) fail, or
        // JSON parsing, is turned into a failure value and ends as a null starting entitlement.
        try {
            // The stored file holds the entitlement JSON and its signature, separated by a newline.
            byte[] decrypted = EntitlementCrypto.decrypt(StepArgs.readBytes(this.entitlementFile));
            if (decrypted == null) {
                stored = null;
            } else {
                List list = StringUtil.split(new String(decrypted, TextEncoding.charset), new String[]{"\n"}, 2);
                // The saved record is passed through parseEntitlement again, so a file saved under
                // another device id or with a bad signature loads as null.
                stored = parseEntitlement((String) list.get(0), (String) list.get(1));
            }
        } catch (Throwable th) {
            stored = ErrorHandling.createFailure(th);
        }
        if (stored instanceof Failure) {
            stored = null;
        }
        this.entitlementLive = ValueFlows.create((Entitlement) stored);
        this.entitlementState = this.entitlementLive;
    }

    public final boolean applyResponse(JSONObject resp) throws IOException, InvalidAlgorithmParameterException,
            InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException,
            UnrecoverableKeyException, CertificateException, BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException, JSONException {
        String entitlementJson;
        String signature;
        Entitlement parsed;
        Intrinsics.checkNotNullParameter(resp, "resp");
        entitlementJson = resp.optString("entitlement_json");
        signature = resp.optString("sig");
        Intrinsics.checkNotNull(entitlementJson);
        Intrinsics.checkNotNull(signature);
        // Verification runs before anything is written, so a rejected response leaves both the
        // file and the live value unchanged.
        parsed = parseEntitlement(entitlementJson, signature);
        if (parsed == null) {
            return false;
        }
        // Saved in the same json, newline, signature form the constructor splits on.
        byte[] bytes = MathUtils.concat(entitlementJson, "\n", signature).getBytes(TextEncoding.charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        StepArgs.writeBytes(this.entitlementFile, EntitlementCrypto.encrypt(bytes));
        ValueFlow valueFlow = this.entitlementLive;
        valueFlow.update(null, parsed);
        return true;
    }

    /**
     * Every call may write max_seen, so the callers below that call it more than once can advance
     * the mark more than once.
     */
    public final Entitlement getValidEntitlement() {
        Entitlement entitlement;
        if (this.invalidated || (entitlement = (Entitlement) this.entitlementLive.getValue()) == null) {
            return null;
        }
        long now = System.currentTimeMillis();
        SharedPreferences sharedPreferences = this.prefs;
        // max_seen is the latest wall-clock time any call has recorded, in milliseconds, or 0
        // before the first call.
        long maxSeen = sharedPreferences.getLong("max_seen", 0L);
        // Reject when the clock is more than a day behind the latest time seen.
        if (86400000 + now < maxSeen) {
            return null;
        }
        // The mark only moves forward, so a clock turned back never lowers it.
        if (now > maxSeen) {
            sharedPreferences.edit().putLong("max_seen", now).apply();
        }
        // validUntil is in milliseconds and a value equal to now already counts as expired.
        if (!entitlement.pro || entitlement.validUntil <= now) {
            return null;
        }
        Long expiresAt = entitlement.expiresAt;
        if (expiresAt != null && expiresAt.longValue() <= now) {
            return null;
        }
        return entitlement;
    }

    public final boolean isEntitled() {
        Entitlement validEntitlement = getValidEntitlement();
        // The ternary binds after the &&, so a valid entitlement with a scope does not count on
        // its own; then only fallbackGranted decides.
        return validEntitlement != null && validEntitlement.scope == null ? true : this.fallbackGranted;
    }

    /**
     * Returns null for a blank json or signature, a failed signature check, or a device_id that
     * differs from this device's; a malformed json that passes those checks throws JSONException.
     */
    public final Entitlement parseEntitlement(String json, String signature) throws JSONException {
        String deviceId;
        String expiresAtText;
        String productId;
        boolean pro;
        long issuedAt;
        JSONObject jSONObject;
        Object parsedExpiry;
        long validUntilSeconds;
        long defaultValidUntil;
        Long expiresAt;
        String scope;
        if (StringUtil.isBlank(json) || StringUtil.isBlank(signature) || !EntitlementCrypto.verifySignature(json, signature)) {
            return null;
        }
        jSONObject = new JSONObject(json);
        deviceId = jSONObject.optString("device_id");
        if (!Intrinsics.areEqual(deviceId, this.deviceIdSource.getDeviceId())) {
            return null;
        }
        issuedAt = jSONObject.optLong("issued_at");
        long millisPerSecond = 1000;
        // issued_at is read in seconds; a missing key gives 0, which makes the default validity
        // window start at the epoch.
        long issuedAtMillis = issuedAt * millisPerSecond;
        pro = jSONObject.optBoolean("pro");
        boolean trial = jSONObject.optBoolean("trial");
        expiresAtText = jSONObject.optString("expires_at");
        Intrinsics.checkNotNull(expiresAtText);
        // A blank value or the literal text "null" means the record has no expiry.
        if (StringUtil.isBlank(expiresAtText) || expiresAtText.equals("null")) {
            expiresAtText = null;
        }
        if (expiresAtText != null) {
            try {
                // Offset-qualified timestamps are tried first, then Instant.parse; if both throw,
                // expiresAt is left null.
                parsedExpiry = OffsetDateTime.parse(expiresAtText).toInstant().toEpochMilli();
            } catch (Throwable th) {
                parsedExpiry = ErrorHandling.createFailure(th);
            }
            if (ResultUtils.exceptionOrNull(parsedExpiry) != null) {
                try {
                    parsedExpiry = Instant.parse(expiresAtText).toEpochMilli();
                } catch (Throwable th) {
                    parsedExpiry = ErrorHandling.createFailure(th);
                }
            }
            expiresAt = (Long) (parsedExpiry instanceof Failure ? null : parsedExpiry);
        } else {
            expiresAt = null;
        }
        validUntilSeconds = jSONObject.optLong("valid_until");
        // A zero or negative valid_until counts as absent.
        Long validUntilValue = validUntilSeconds > 0 ? Long.valueOf(validUntilSeconds) : null;
        // Without valid_until, the entitlement stays valid for three days after issuance.
        defaultValidUntil = issuedAtMillis + 259200000;
        // Example: issued_at 1,000 s with no valid_until gives 1,000,000 + 259,200,000 =
        // 260,200,000 ms, while valid_until 2,000 s gives 2,000,000 ms.
        long validUntil = validUntilValue != null ? validUntilValue.longValue() * millisPerSecond : defaultValidUntil;
        Intrinsics.checkNotNull(deviceId);
        productId = jSONObject.optString("product_id");
        Intrinsics.checkNotNull(productId);
        scope = jSONObject.optString("scope");
        Intrinsics.checkNotNull(scope);
        // A blank productId or scope becomes null, and so does a scope given as the literal
        // "null"; a non-null scope is what isEntitled treats as not granting access.
        Entitlement entitlement = new Entitlement(pro, trial, expiresAt, validUntil, deviceId, StringUtil.isBlank(productId) ? null : productId, StringUtil.isBlank(scope) || scope.equals("null") ? null : scope);
        return entitlement;
    }

    public final Long getRewardedTrialEnd() {
        Entitlement validEntitlement = getValidEntitlement();
        if (validEntitlement == null) {
            return null;
        }
        Long expiresAt = validEntitlement.expiresAt;
        // Returns the expiry only for an unscoped, currently valid entitlement whose product_id is
        // exactly "rewarded_trial"; the result itself may still be null if the record has no
        // expiry.
        return (validEntitlement.scope == null && Intrinsics.areEqual(validEntitlement.productId, "rewarded_trial") && isEntitled()) ? expiresAt : null;
    }

    /**
     * Returns null whenever isEntitled is true, including through fallbackGranted; otherwise it
     * returns the scope of a still-valid entitlement, which is then non-null, or null if none is
     * valid.
     */
    public final String getFallbackReason() {
        if (isEntitled()) {
            return null;
        }
        Entitlement validEntitlement = getValidEntitlement();
        if (validEntitlement != null) {
            return validEntitlement.scope;
        }
        return null;
    }
}
