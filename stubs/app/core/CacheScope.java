// Stands in for Compose's CacheDrawScope (DispatchFunction kind 8 draws a blurred border through it).
package app.core;

public abstract class CacheScope implements DensityInfo {
    /** The node being drawn: its size (packed floats) and layout direction. */
    public interface Source {
        long size();

        Direction getLayoutDirection();
    }

    public final Source source;

    protected CacheScope(Source source) {
        this.source = source;
    }

    /** onDrawWithContent: the draw result for the given block. */
    public abstract Object draw(Object block);
}
