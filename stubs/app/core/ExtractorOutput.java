// Stands in for Media3's ExtractorOutput.
package app.core;

public interface ExtractorOutput {
    void endTracks();

    void seekMap(UnseekableMap seekMap);

    TrackWriter track(int id, int type);
}
