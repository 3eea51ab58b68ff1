// Stands in for a tracing library's clock constants.
package app.core;

public final class TimeSources {
    public static final TimeSource SYSTEM = System::currentTimeMillis;

    private TimeSources() {
    }
}
