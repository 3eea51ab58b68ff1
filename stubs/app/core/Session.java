// Stands in for the ads SDK's video session and its counters.
package app.core;

public final class Session {
    public final Object lock = new Object();
    public final Stats stats = new Stats();
}
