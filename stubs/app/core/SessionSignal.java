// Stands in for the ads SDK's selectors of ad-state listeners.
package app.core;

public enum SessionSignal {
    SESSION_END,
    BACKGROUND,
    FINISH
}
