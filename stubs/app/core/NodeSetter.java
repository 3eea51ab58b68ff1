// Compose stand-in: a ComposeUiNode setter (measure policy, locals, key hash, modifier) applied to the stand-in's layout node.
package app.core;

public class NodeSetter implements ze {
    static final int POLICY = 0, LOCALS = 1, HASH = 2, MODIFIER = 3;

    final int what;

    NodeSetter(int what) {
        this.what = what;
    }

    void apply(LayoutNode node, Object value) {
        if (what == POLICY && value instanceof MeasurePolicy) {
            MeasurePolicy p = (MeasurePolicy) value;
            node.kind = p.kind;
            node.gravity = p.gravity;
            node.spacing = p.spacing;
        } else if (what == MODIFIER) {
            node.modifier = Modifier.of(value);
        }
    }

    /** Updater.set: applies the value to the node now being filled. */
    static void set(Object setter, Object composer, Object value) {
        ((NodeSetter) setter).apply(((Composer) composer).currentNode(), value);
    }
}
