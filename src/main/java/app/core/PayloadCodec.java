package app.core;

import android.util.Base64;

/**
 * The effects catalog's codec: fx.bin holds "effects_json\nsig" in base64, and the catalog's
 * signature is the backend's.
 */
public final class PayloadCodec {
    private PayloadCodec() {
    }

    public static byte[] encode(byte[] plain) {
        return Base64.encode(plain, Base64.NO_WRAP);
    }

    public static byte[] decode(byte[] stored) {
        return Base64.decode(stored, Base64.NO_WRAP);
    }

    /** The same backend key as entitlements; it is not part of this code, so nothing verifies. */
    public static boolean verifySignature(String data, String signature) {
        return EntitlementCrypto.verifySignature(data, signature);
    }
}
