// Stands in for Media3's SeekMap.Unseekable.
package app.core;

/**
 * Offers no SeekMap methods, unlike Media3's class.
 */
public final class UnseekableMap {
    public final long durationUs;
    public final long startPosition;

    public UnseekableMap(long durationUs, long startPosition) {
        this.durationUs = durationUs;
        this.startPosition = startPosition;
    }
}
