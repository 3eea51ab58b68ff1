// Stands in for Media3's TrackOutput.
package app.core;

public interface TrackWriter {
    void format(TrackFormat format);
}
