// Stands in for Media3's DefaultExtractorInput (the peeking part HeicExtractor uses).
package app.core;

import java.io.IOException;

public interface DefaultInput extends ExtractorInput {
    boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException;

    boolean advancePeekPosition(int length, boolean allowEndOfInput) throws IOException;
}
