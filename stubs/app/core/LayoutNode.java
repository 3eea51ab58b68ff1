// Compose stand-in: a layout node (Compose's LayoutNode) as the stand-in's composer builds it; ComposeHostView turns it into a view.
package app.core;

import java.util.ArrayList;

final class LayoutNode {
    static final int BOX = 0, COLUMN = 1, ROW = 2, TEXT = 3, SWITCH = 4, SLIDER = 5, FIELD = 6, IMAGE = 7,
            CANVAS = 8, SPACER = 9, DIALOG = 10, VIEW = 11;

    static final long UNSPECIFIED_COLOR = 16L;

    int kind;
    Modifier modifier;
    final ArrayList<LayoutNode> children = new ArrayList<>();
    /** Gravity of the children (from the measure policy's alignment). */
    int gravity;
    /** Space between children in dp (Arrangement.spacedBy). */
    float spacing;

    String text;
    long color = UNSPECIFIED_COLOR;
    float fontSize;
    boolean bold;
    int maxLines;
    boolean checked;
    boolean enabled = true;
    float value, min, max;
    Object onChange;
    Object onClick;
    Object onDraw;
    int imageRes;
    /** The Android view an AndroidView node shows. */
    android.view.View view;

    LayoutNode(int kind) {
        this.kind = kind;
    }

    void reset() {
        children.clear();
    }
}
