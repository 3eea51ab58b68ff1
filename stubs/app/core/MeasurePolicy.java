// Compose stand-in: the measure policy of a Column, Row or Box; ComposeHostView lays the children out as LinearLayout or FrameLayout.
package app.core;

public final class MeasurePolicy implements wn1, ry, yk2, ColumnPolicy, RowPolicy {
    final int kind;
    final int gravity;
    final float spacing;

    MeasurePolicy(int kind, Object arrangement, Object... alignments) {
        this.kind = kind;
        int g = 0;
        for (Object a : alignments) g |= mq.gravityOf(a);
        this.gravity = g;
        this.spacing = aj.spacingOf(arrangement);
    }

    static MeasurePolicy column(Object arrangement, Object alignment) {
        return new MeasurePolicy(LayoutNode.COLUMN, arrangement, alignment);
    }

    static MeasurePolicy row(Object arrangement, Object alignment) {
        return new MeasurePolicy(LayoutNode.ROW, arrangement, alignment);
    }

    static MeasurePolicy box(Object alignment) {
        return new MeasurePolicy(LayoutNode.BOX, null, alignment);
    }
}
