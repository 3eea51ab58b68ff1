// Stands in for Compose's Outline.Rounded.
package app.core;

public final class RoundedOutline extends ShapeOutline {
    public final RoundRectSpec roundRect;

    public RoundedOutline(RoundRectSpec roundRect) {
        this.roundRect = roundRect;
    }
}
