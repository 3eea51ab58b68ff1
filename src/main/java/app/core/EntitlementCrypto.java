/*
 * Seals entitlement bytes with one AES key kept in the Android Keystore and checks the backend's
 * RSA signature on entitlement JSON. encrypt and decrypt share the key that key() finds or, on
 * first use, creates. The stored layout is the 12-byte IV followed by the GCM ciphertext with its
 * tag, so decrypt can only read what encrypt wrote under the same key. verifySignature stands
 * apart from the other methods and uses no Keystore state.
 */
package app.core;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Signature;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

/**
 * Keeps ent.bin encrypted under an AES key of the Android Keystore (IV first, then the GCM
 * ciphertext) and checks the backend's signature on an entitlement.
 */
public final class EntitlementCrypto {
    /**
     * key() looks the key up under this alias. With a different alias it would generate a new key,
     * and files sealed earlier would then fail their tag check in decrypt.
     */
    private static final String KEY_ALIAS = "glassfold_ent";
    /**
     * decrypt takes this many leading bytes as the IV, so it relies on encrypt writing the IV
     * first at exactly this length.
     */
    private static final int IV_LENGTH = 12;

    /**
     * The backend's public key (base64 X.509) is not part of this code; without it no signature
     * verifies, so no entitlement is accepted.
     */
    private static final String SERVER_PUBLIC_KEY = "";

    private EntitlementCrypto() {
    }

    /**
     * Checks SHA256withRSA over the JSON's UTF-8 bytes against the base64 signature. Any failure,
     * such as bad base64, a bad key or a malformed signature, returns false instead of throwing.
     */
    public static boolean verifySignature(String json, String signature) {
        if (SERVER_PUBLIC_KEY.isEmpty()) return false;
        try {
            Signature verifier = Signature.getInstance("SHA256withRSA");
            verifier.initVerify(KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.decode(SERVER_PUBLIC_KEY, 0))));
            verifier.update(json.getBytes(StandardCharsets.UTF_8));
            return verifier.verify(Base64.decode(signature, 0));
        } catch (Exception e) {
            return false;
        }
    }

    public static byte[] encrypt(byte[] plain) throws IOException, InvalidAlgorithmParameterException,
            InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException,
            UnrecoverableKeyException, CertificateException, BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        // No IV is passed, so the Keystore key picks a fresh random IV, which the next line reads
        // back. Encrypting the same input twice therefore gives different bytes.
        cipher.init(Cipher.ENCRYPT_MODE, key());
        byte[] iv = cipher.getIV();
        byte[] sealed = cipher.doFinal(plain);
        // Example: 20 plain bytes give 36 sealed bytes (20 plus the 16-byte tag), so out is 48
        // bytes with the IV in bytes 0 to 11.
        byte[] out = Arrays.copyOf(iv, iv.length + sealed.length);
        System.arraycopy(sealed, 0, out, iv.length, sealed.length);
        return out;
    }

    public static byte[] decrypt(byte[] stored) throws IOException, InvalidAlgorithmParameterException,
            InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException,
            UnrecoverableKeyException, CertificateException, BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException {
        // Input no longer than the IV holds no ciphertext, so null is returned, e.g. for 12 bytes;
        // callers must handle null. Altered or foreign data gets past this check, and doFinal then
        // throws on the tag mismatch.
        if (stored.length <= IV_LENGTH) return null;
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        // The 128-bit tag length matches what encrypt produced, and the IV comes straight from the
        // first IV_LENGTH bytes of the stored array.
        cipher.init(Cipher.DECRYPT_MODE, key(), new GCMParameterSpec(128, stored, 0, IV_LENGTH));
        return cipher.doFinal(stored, IV_LENGTH, stored.length - IV_LENGTH);
    }

    private static SecretKey key() throws IOException, InvalidAlgorithmParameterException, KeyStoreException,
            NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException {
        KeyStore store = KeyStore.getInstance("AndroidKeyStore");
        // An AndroidKeyStore instance must be loaded, here with no input stream, before getKey can
        // be called.
        store.load(null);
        SecretKey key = (SecretKey) store.getKey(KEY_ALIAS, null);
        // Reusing the existing key is what keeps files written in earlier runs decryptable.
        if (key != null) return key;
        KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
        // The key is limited to GCM with no padding, matching the "AES/GCM/NoPadding"
        // transformation, and to encrypt and decrypt only; a cipher using another mode would be
        // refused at init.
        generator.init(new KeyGenParameterSpec.Builder(KEY_ALIAS, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .build());
        return generator.generateKey();
    }
}
