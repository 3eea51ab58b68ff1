// Stands in for the ads SDK's ad-error normaliser; the SDK's error tables are not here.
package app.core;

public final class EventUtils {
    public static SessionEvent normalize(int kind, SessionEvent event) {
        throw new UnsupportedOperationException();
    }
}
