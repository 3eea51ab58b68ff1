// Compose stand-in: the Material and foundation widgets (Text, Icon, Image, Spacer, Box, Switch, Slider, TextField,
// Card, Button, AlertDialog, LazyColumn, Canvas) as layout nodes that ComposeHostView shows as views.
package app.core;

final class ComposeWidgets {
    private ComposeWidgets() {}

    /** Whether parameter i takes its default ($default mask bit set): the value passed for it is a placeholder. */
    static boolean isDefault(int defaults, int i) {
        return (defaults & (1 << i)) != 0;
    }

    static float textUnit(long packed) {
        float v = Float.intBitsToFloat((int) packed);
        return packed == 0 || Float.isNaN(v) ? 0 : v;
    }

    /** Text: style gives size, colour and weight unless given here. */
    static void text(Object composer, String text, Object modifier, long color, long fontSize, Object fontWeight,
                     Object textAlign, int maxLines, Object style) {
        LayoutNode node = new LayoutNode(LayoutNode.TEXT);
        node.text = text;
        node.modifier = Modifier.of(modifier);
        r83 s = style instanceof r83 ? (r83) style : null;
        node.color = color != Colors.UNSPECIFIED && color != 0 ? color : s != null ? s.color : Colors.UNSPECIFIED;
        float size = textUnit(fontSize);
        node.fontSize = size > 0 ? size : s != null ? s.fontSize : 0;
        node.bold = fontWeight instanceof FontWeight ? ((FontWeight) fontWeight).weight >= 600 : s != null && s.bold;
        if (textAlign instanceof TextAlignment) node.gravity = ((TextAlignment) textAlign).gravity();
        node.maxLines = maxLines == Integer.MAX_VALUE ? 0 : maxLines;
        ((Composer) composer).emit(node);
    }

    /** Material3 Text's 17 parameters, the nullable ones (fontStyle, fontFamily, textDecoration, onTextLayout) left out. */
    static void text(String text, Object modifier, long color, long fontSize, Object fontWeight, long letterSpacing,
                     Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
                     Object style, Object composer, int defaults) {
        text(composer, text,
                isDefault(defaults, 1) ? null : modifier,
                isDefault(defaults, 2) ? Colors.UNSPECIFIED : color,
                isDefault(defaults, 3) ? 0 : fontSize,
                isDefault(defaults, 5) ? null : fontWeight,
                isDefault(defaults, 9) ? null : textAlign,
                isDefault(defaults, 13) ? 0 : maxLines,
                isDefault(defaults, 16) ? null : style);
    }

    static void spacer(Object composer, Object modifier) {
        LayoutNode node = new LayoutNode(LayoutNode.SPACER);
        node.modifier = Modifier.of(modifier);
        ((Composer) composer).emit(node);
    }

    /** An empty Box (a divider, an overlay). */
    static void box(Object composer, Object modifier) {
        LayoutNode node = new LayoutNode(LayoutNode.BOX);
        node.modifier = Modifier.of(modifier);
        ((Composer) composer).emit(node);
    }

    /** Icon / Image: shown as an ImageView (a drawable resource when painter is one). */
    static void image(Object composer, Object painter, String contentDescription, Object modifier, long tint) {
        LayoutNode node = new LayoutNode(LayoutNode.IMAGE);
        node.text = contentDescription;
        node.modifier = Modifier.of(modifier);
        node.color = tint == 0 ? Colors.UNSPECIFIED : tint;
        if (painter instanceof ResourcePainter) node.imageRes = ((ResourcePainter) painter).id;
        ((Composer) composer).emit(node);
    }
}
