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

    /** A composable slot (null when absent), called with (composer, 0) inside the node being filled. */
    static void slot(Composer c, Object content) {
        if (content != null) Fn.call2(content, c, 0);
    }

    /** AlertDialog, shown in the view tree: title, text, then the dismiss and confirm buttons in a row. */
    static void alertDialog(Object composer, Object confirmButton, Object dismissButton, Object title, Object text) {
        Composer c = (Composer) composer;
        c.openNode(LayoutNode.DIALOG, PaddingKt.padding(null, 24));
        slot(c, title);
        slot(c, text);
        c.openNode(LayoutNode.ROW, null);
        slot(c, dismissButton);
        slot(c, confirmButton);
        c.end(true);
        c.end(true);
    }

    /** TextField as an EditText; a typed change goes to onValueChange. */
    static void textField(Object composer, String value, Object onValueChange, Object modifier, boolean enabled, boolean singleLine) {
        LayoutNode node = new LayoutNode(LayoutNode.FIELD);
        node.text = value;
        node.onChange = onValueChange;
        node.modifier = Modifier.of(modifier);
        node.enabled = enabled;
        node.maxLines = singleLine ? 1 : 0;
        ((Composer) composer).emit(node);
    }

    /** Switch; a tap calls onCheckedChange with the new value. */
    static void toggle(Object composer, String label, boolean checked, Object onCheckedChange, Object modifier, boolean enabled) {
        LayoutNode node = new LayoutNode(LayoutNode.SWITCH);
        node.text = label;
        node.checked = checked;
        node.onChange = onCheckedChange;
        node.modifier = Modifier.of(modifier);
        node.enabled = enabled;
        ((Composer) composer).emit(node);
    }

    /** Slider as a SeekBar over [min, max]; a drag calls onValueChange with the new value. */
    static void slider(Object composer, float value, float min, float max, Object onValueChange, Object modifier, boolean enabled) {
        LayoutNode node = new LayoutNode(LayoutNode.SLIDER);
        node.value = value;
        node.min = min;
        node.max = max;
        node.onChange = onValueChange;
        node.modifier = Modifier.of(modifier);
        node.enabled = enabled;
        ((Composer) composer).emit(node);
    }

    /** Button / Card: a clickable box (when onClick is given) around its content; a column's content gets the card scope. */
    static void clickableBox(Object composer, Object modifier, Object onClick, boolean enabled, int kind, Object content) {
        Composer c = (Composer) composer;
        Modifier m = Modifier.of(modifier);
        if (onClick != null) m = m.with(Modifier.CLICK, enabled ? 1 : 0, 0, 0, 0, onClick);
        c.openNode(kind, m);
        if (content == null) {
            // nothing inside
        } else if (kind == LayoutNode.COLUMN) {
            Fn.call3(content, CardScope.INSTANCE, c, 0);
        } else if (kind == LayoutNode.ROW) {
            Fn.call3(content, RowScope.INSTANCE, c, 0);
        } else {
            slot(c, content);
        }
        c.end(true);
    }

    /** Canvas: a view of the modifier's size (the stand-in does not draw). */
    static void canvas(Object composer, Object modifier, Object onDraw) {
        LayoutNode node = new LayoutNode(LayoutNode.CANVAS);
        node.modifier = Modifier.of(modifier);
        node.onDraw = onDraw;
        ((Composer) composer).emit(node);
    }

    /** AnimatedContent: shows content for the target at once, in a group of the target's own. */
    static void animatedContent(Object composer, Object target, Object modifier, Object content) {
        Composer c = (Composer) composer;
        c.openNode(LayoutNode.BOX, Modifier.of(modifier));
        c.startGroup(-2, target);
        Fn.call4(content, AnimatedScope.INSTANCE, target, c, 0);
        c.endGroup();
        c.end(true);
    }

    /** LazyColumn: every item is composed (the stand-in does not recycle). */
    static void lazyColumn(Object composer, Object modifier, Object content) {
        Composer c = (Composer) composer;
        LazyListScope scope = new LazyListScope();
        Fn.call1(content, scope);
        c.openNode(LayoutNode.COLUMN, Modifier.of(modifier));
        for (int i = 0; i < scope.items.size(); i++) {
            LazyListScope.Item item = scope.items.get(i);
            c.startGroup(-3, item.key != null ? item.key : i);
            Fn.call3(item.content, scope, c, 0);
            c.endGroup();
        }
        c.end(true);
    }

    static String string(Object composer, int id, Object... args) {
        return ((Composer) composer).host.getResources().getString(id, args);
    }
}
