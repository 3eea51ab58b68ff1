// Stands in for Media3's Extractor.
package app.core;

import java.io.IOException;

public interface MediaSniffer {
    void release();

    boolean sniff(ExtractorInput input) throws IOException;

    int read(ExtractorInput input, PositionHolder seekPosition) throws IOException;

    void setOutput(ExtractorOutput output);

    void seek(long position, long timeUs);
}
