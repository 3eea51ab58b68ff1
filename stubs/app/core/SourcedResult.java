// Stands in for the library result base DecoderResult extends (ResultWrapper being kotlin.Result's helper).
package app.core;

public abstract class SourcedResult {
    public abstract SourceBase source();

    public abstract Integer index();

    public abstract SinkHandle sink();
}
