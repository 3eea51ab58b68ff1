// Stands in for Compose's Fill.
package app.core;

public final class FillStyle extends DrawStyle {
    public static final FillStyle INSTANCE = new FillStyle();

    private FillStyle() {}
}
