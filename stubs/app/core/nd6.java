// Compose stand-in: PathBuilder (obfuscated name); each command is kept as {code, args...}.
package app.core;

import java.util.ArrayList;

public class nd6 {
    static final float MOVE = 0, LINE = 1, LINE_REL = 2, H_LINE = 3, CURVE_REL = 4, REFLECT_REL = 5, CLOSE = 6,
            CURVE = 7, REFLECT = 8, H_LINE_REL = 9, V_LINE = 10, V_LINE_REL = 11;

    public final ArrayList<float[]> w = new ArrayList<>();

    public nd6(int unused) {}

    /**
     * Commands are float arrays led by a code, not Compose PathNode objects.
     */
    final nd6 add(float... command) {
        w.add(command);
        return this;
    }

    public final void y(float x, float y) {
        add(MOVE, x, y);
    }

    public final void w(float x, float y) {
        add(LINE, x, y);
    }

    public final void x(float dx, float dy) {
        add(LINE_REL, dx, dy);
    }

    public final void u(float x) {
        add(H_LINE, x);
    }

    public final void t(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        add(CURVE_REL, dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public final void A(float dx1, float dy1, float dx2, float dy2) {
        add(REFLECT_REL, dx1, dy1, dx2, dy2);
    }

    public final void o() {
        add(CLOSE);
    }
}
