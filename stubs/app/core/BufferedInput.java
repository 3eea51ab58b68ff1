// Stands in for Media3's StartOffsetExtractorInput and StartOffsetExtractorOutput (one name here).
package app.core;

public final class BufferedInput {
    public final ExtractorInput input;
    public final ExtractorOutput output;
    public final long startOffset;

    /**
     * Media3 requires the input's position to be at least startOffset; no check here.
     */
    public BufferedInput(ExtractorInput input, long startOffset) {
        this.input = input;
        this.output = null;
        this.startOffset = startOffset;
    }

    public BufferedInput(long startOffset, ExtractorOutput output) {
        this.input = null;
        this.output = output;
        this.startOffset = startOffset;
    }
}
