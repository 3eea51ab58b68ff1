// Stands in for Media3's TrackGroup (its track count).
package app.core;

public final class MediaTrackGroup {
    public final int length;

    public MediaTrackGroup(int length) {
        this.length = length;
    }
}
