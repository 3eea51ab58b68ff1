// Stands in for androidx.core's Insets under the name ItemLayoutController uses.
package app.core;

public final class EdgeInsets extends Insets {
    public static final EdgeInsets NONE = new EdgeInsets(0, 0, 0, 0);

    public EdgeInsets(int left, int top, int right, int bottom) {
        super(left, top, right, bottom);
    }

    /**
     * Always makes a new object; androidx gives NONE for all zeros.
     */
    public static EdgeInsets of(int left, int top, int right, int bottom) {
        return new EdgeInsets(left, top, right, bottom);
    }

    public static EdgeInsets add(EdgeInsets first, EdgeInsets second) {
        return new EdgeInsets(first.left + second.left, first.top + second.top,
                first.right + second.right, first.bottom + second.bottom);
    }
}
