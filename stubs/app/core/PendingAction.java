// Stands in for Google UMP's ConsentRequestParameters (no debug geography, no under-age tag).
package app.core;

public final class PendingAction {
    public final int kind;
    public final boolean tagForUnderAgeOfConsent = false;

    public PendingAction(int kind) {
        this.kind = kind;
    }
}
