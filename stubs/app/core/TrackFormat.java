// Stands in for Media3's Format.
package app.core;

public final class TrackFormat {
    public String sampleMimeType;
}
