// Compose stand-in: Modifier, a chain of elements; the stand-in honours padding, size, fill, weight, background, click and alpha.
package app.core;

import java.util.ArrayList;

public class Modifier implements nq1, ModifierChain, UiModifier {
    static final int NONE = 0, PADDING = 1, WIDTH = 2, HEIGHT = 3, FILL_WIDTH = 4, FILL_HEIGHT = 5, WEIGHT = 6,
            BACKGROUND = 7, CLICK = 8, ALPHA = 9, OTHER = 10;

    final Modifier prev;
    final int kind;
    final float a, b, c, d;
    final Object obj;

    /** The empty modifier (Modifier.Companion). */
    protected Modifier() {
        this(null, NONE, 0, 0, 0, 0, null);
    }

    Modifier(Modifier prev, int kind, float a, float b, float c, float d, Object obj) {
        this.prev = prev != null && prev.kind == NONE && prev.prev == null ? null : prev;
        this.kind = kind;
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.obj = obj;
    }

    static Modifier of(Object modifier) {
        return modifier instanceof Modifier ? (Modifier) modifier : EmptyModifier.instance;
    }

    /** This chain followed by a new element. */
    Modifier with(int kind, float a, float b, float c, float d, Object obj) {
        return new Modifier(this, kind, a, b, c, d, obj);
    }

    public Modifier then(Object other) {
        Modifier out = this;
        for (Modifier e : of(other).elements()) out = new Modifier(out, e.kind, e.a, e.b, e.c, e.d, e.obj);
        return out;
    }

    /** The elements from the first applied to the last. */
    ArrayList<Modifier> elements() {
        ArrayList<Modifier> out = new ArrayList<>();
        for (Modifier m = this; m != null; m = m.prev) {
            if (m.kind != NONE) out.add(0, m);
        }
        return out;
    }
}
