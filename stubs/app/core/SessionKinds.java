// Stands in for a tracing library's span kind constants.
package app.core;

public final class SessionKinds {
    public static final SessionKind DEFAULT = new SessionKind();

    private SessionKinds() {
    }
}
