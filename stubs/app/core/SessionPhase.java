// Stands in for the ads SDK's selectors of ad-event listeners.
package app.core;

public enum SessionPhase {
    SESSION_END,
    OPENED,
    END_SESSION,
    RESUME
}
