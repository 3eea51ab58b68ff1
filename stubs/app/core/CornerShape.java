// Compose stand-in: a Shape (rectangle, rounded corners, circle); the stand-in's views are drawn rectangular.
package app.core;

public final class CornerShape implements ct2, tk2 {
    static final CornerShape RECTANGLE = new CornerShape(0);
    static final CornerShape CIRCLE = new CornerShape(-1);

    /** Corner radius in dp; -1 for a circle (50%). */
    final float radius;

    CornerShape(float radius) {
        this.radius = radius;
    }
}
