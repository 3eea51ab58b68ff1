// Stands in for Media3's Mp4Extractor, an engine not rebuilt here.
package app.core;

public final class ItemExtractor {
    public ItemExtractor(ParserFactory parserFactory, int flags) {
    }

    /**
     * All four methods throw here, unlike Media3's Mp4Extractor.
     */
    public boolean sniff(BufferedInput input) {
        throw new UnsupportedOperationException();
    }

    public void setOutput(BufferedInput output) {
        throw new UnsupportedOperationException();
    }

    public int read(BufferedInput input, PositionHolder seekPosition) {
        throw new UnsupportedOperationException();
    }

    public void seek(long position, long timeUs) {
        throw new UnsupportedOperationException();
    }
}
