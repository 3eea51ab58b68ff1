// Stands in for Media3's Format.
package app.core;

public final class TrackFormat {
    public String sampleMimeType;
    public String containerMimeType;
    public MetadataBundle metadata;

    public TrackFormat() {
    }

    public TrackFormat(FormatBuilder builder) {
        this.containerMimeType = builder.containerMimeType;
        this.metadata = builder.metadata;
    }
}
