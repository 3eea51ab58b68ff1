// Stand-in for Google Mobile Ads' holder of the overlay's bounds.
package app.core;

public final class BoundsHolder {
    // Edge-to-edge protection reads these (androidx.core.view.insets).
    public Object first;
    public Object second;
    public Object view;
    public Object layoutParams;
}
