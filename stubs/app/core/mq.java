// Compose stand-in: Alignment (obfuscated name); kept as an Android gravity.
package app.core;

import android.view.Gravity;

public final class mq implements kq, lq, HorizontalAlignment, VerticalAlign {
    static final mq TOP_START = new mq(Gravity.TOP | Gravity.START);
    static final mq TOP = new mq(Gravity.TOP);
    static final mq START = new mq(Gravity.START);
    static final mq CENTER = new mq(Gravity.CENTER);
    static final mq CENTER_HORIZONTALLY = new mq(Gravity.CENTER_HORIZONTAL);
    static final mq CENTER_VERTICALLY = new mq(Gravity.CENTER_VERTICAL);
    static final mq TOP_END = new mq(Gravity.TOP | Gravity.END);
    static final mq BOTTOM_START = new mq(Gravity.BOTTOM | Gravity.START);
    static final mq CENTER_END = new mq(Gravity.CENTER_VERTICAL | Gravity.END);

    final int gravity;

    private mq(int gravity) {
        this.gravity = gravity;
    }

    static int gravityOf(Object alignment) {
        // Any other alignment, such as a Compose BiasAlignment, gives gravity 0,
        // Gravity.NO_GRAVITY.
        return alignment instanceof mq ? ((mq) alignment).gravity : 0;
    }
}
