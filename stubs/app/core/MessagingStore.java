// Stands in for Firebase Messaging's token store and its FCM registration: one token per sender id,
// issued once and kept.
package app.core;

import java.security.SecureRandom;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MessagingStore {
    private final Map<String, String> tokens = new LinkedHashMap<>();
    private final SecureRandom random = new SecureRandom();
    /** Set when the app turned the installation-id token API off in its manifest. */
    public volatile boolean installationIdApiDisabled;

    /** Whether the token API is turned off. */
    public boolean A() {
        return installationIdApiDisabled;
    }

    public synchronized String token(String senderId) {
        return tokens.computeIfAbsent(senderId, id -> {
            byte[] bytes = new byte[96];
            random.nextBytes(bytes);
            return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
        });
    }
}
