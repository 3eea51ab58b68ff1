// Stands in for the ads SDK's video completion counter.
package app.core;

public final class Stats {
    public final Object lock = new Object();
    public int count;
}
