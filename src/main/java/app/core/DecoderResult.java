/*
 * Immutable result holding source, decoder and sink handles plus a boxed index. source(), index()
 * and sink() return the stored fields as-is, a null index included. The decoder handle is reached
 * only through its public field.
 */
package app.core;

public final class DecoderResult extends SourcedResult {
    public final SourceHandle source;
    public final DecoderHandle decoder;
    public final SinkHandle sink;
    public final Integer index;

    public DecoderResult(SourceHandle sourceHandle, DecoderHandle decoderHandle, SinkHandle sinkHandle, Integer index) {
        this.source = sourceHandle;
        this.decoder = decoderHandle;
        this.sink = sinkHandle;
        this.index = index;
    }

    @Override
    public final SourceBase source() {
        return this.source;
    }

    @Override
    public final Integer index() {
        return this.index;
    }

    @Override
    public final SinkHandle sink() {
        return this.sink;
    }
}
