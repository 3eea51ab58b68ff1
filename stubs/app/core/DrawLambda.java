// Stands in for a draw block of Compose's border modifier (what onDrawWithContent draws).
package app.core;

public final class DrawLambda {
    public final int kind;
    public final Object path;
    public final ColorFilterHolder brush;

    public DrawLambda(int kind, Object path, ColorFilterHolder brush) {
        this.kind = kind;
        this.path = path;
        this.brush = brush;
    }
}
