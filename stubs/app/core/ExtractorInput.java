// Stands in for Media3's ExtractorInput.
package app.core;

import java.io.IOException;

public interface ExtractorInput {
    boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException;

    void readBytes(byte[] target, int offset, int length) throws IOException;

    long getPosition();

    void skipFully(int length) throws IOException;
}
