// Stands in for a Compose UI cache holder (obfuscated name); callers lock on it and clear its cache.
package app.core;

public final class yi2 {
    public Cache a;

    /** The cache: c() clears it. */
    public interface Cache {
        void c();
    }
}
